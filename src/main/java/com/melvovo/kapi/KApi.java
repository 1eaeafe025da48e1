package com.melvovo.kapi;

import com.melvovo.constants.EventCodes;
import com.melvovo.models.EventObj;
import com.melvovo.thread.LazyProcessingThread;

import java.io.UnsupportedEncodingException;
import java.net.URISyntaxException;
import java.net.URLEncoder;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;
import java.util.Queue;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Every instance shares one event queue and one pair of processing threads, held in static fields.
 * All reads and writes of that shared state happen while holding the lock on KApi.class.
 */
public class KApi {

    /**
     * Sender for batches of queued events. It is null until a constructor succeeds, and again
     * after the last instance is destroyed.
     */
    private static LazyProcessingThread<EventObj[]> myEventThread = null;
    private static LazyProcessingThread<EventObj> mySingleEventThread = null;
    /**
     * Events waiting to be batched, shared by all instances. Guarded by the KApi.class lock.
     */
    private static Queue<EventObj> myEventObjQueue = null;
    // live instances: the shared queue and thread are stopped only when the last one is destroyed
    private static int myInstanceCount = 0;
    /**
     * The client and app ids are used only to build the endpoint URLs in the constructor.
     */
    private final long myApiClientId;
    private final long myApiAppId;

    public KApi(long theClientId, long theAppId, String password) {
        // The system property "kapi.url" overrides the default base URL, and the endpoint paths
        // are appended to it.
        this(System.getProperty("kapi.url", "https://batch.events-service.example"), theClientId, theAppId, password);
    }

    public KApi(String theURL, long theClientId, long theAppId, String password) {
        myApiClientId = theClientId;
        myApiAppId = theAppId;
        // The count and the queue are set up under the class lock. Instances built on different
        // threads then agree on one queue and one count.
        synchronized (KApi.class) {
            myInstanceCount++;
            // The queue is created only once. destroy never clears it, so an instance built after
            // the last one was destroyed reuses the same queue.
            if (myEventObjQueue == null) {
                myEventObjQueue = new LinkedList<EventObj>();
            }
        }
        // create the JsonPost objects and the processing threads
        JsonPost<EventObj[]> aJsonPostEvent;
        JsonPost<EventObj> aSingleJsonPostEvent;
        try {
            // The password goes into a query string. It is URL-encoded so characters such as '&'
            // or '=' cannot split it into extra parameters. For example "a&b" becomes "a%26b" and
            // a space becomes "+". UTF-8 is supported on every Java platform, so the encoding
            // exception is not expected here.
            password = URLEncoder.encode(password, "UTF-8");
            // The batch endpoint "/events" takes arrays of events and the single endpoint "/event"
            // takes one. Both carry the same client id, app id, password and api_client tag.
            aJsonPostEvent = new JsonPost<EventObj[]>(theURL + "/events?client_id=" + myApiClientId + "&app_id=" + myApiAppId + "&app_pwd=" + password + "&api_client=NM/java_1.0");
            aSingleJsonPostEvent = new JsonPost<EventObj>(theURL + "/event?client_id=" + myApiClientId + "&app_id=" + myApiAppId + "&app_pwd=" + password + "&api_client=NM/java_1.0");
        } catch (URISyntaxException | UnsupportedEncodingException ex) {
            Logger.getLogger(KApi.class.getName()).log(Level.SEVERE, null, ex);
            return;
        }
        // Both threads are assigned under the shared lock, so logEventArray and sendAll see them
        // together with the queue.
        synchronized (KApi.class) {
            myEventThread = new LazyProcessingThread<EventObj[]>(aJsonPostEvent);
            mySingleEventThread = new LazyProcessingThread<EventObj>(aSingleJsonPostEvent);
        }

    }

    /**
     * Stops the shared sending thread, but only when the last live instance is destroyed. Whatever
     * is still queued is handed over first, so it is not dropped with the thread.
     */
    private void destroy() {
        synchronized (KApi.class) {
            // The count is decremented before the test. With two instances live it goes from 2 to
            // 1 and returns at once. Only the instance that brings it to 0 flushes the queue and
            // stops the thread.
            if (--myInstanceCount > 0) {
                return;
            }
            // This call takes the KApi.class lock again. Java monitors are reentrant, so the
            // thread already holding the lock in destroy enters sendAll without blocking.
            sendAll(); // what is still queued goes before the thread stops
            if (myEventThread != null) {
                try {
                    // interrupt can throw SecurityException if the running security policy forbids
                    // it. The exception is only logged, and the reference is cleared in either
                    // case.
                    myEventThread.interrupt();
                } catch (SecurityException ex) {
                    Logger.getLogger(KApi.class.getName()).log(Level.WARNING, null, ex);
                }
                // Once this is null, logEventArray and sendAll both return false. Later log calls
                // are refused rather than queued with nowhere to go.
                myEventThread = null;
            }
        }
    }

    /**
     * This runs only when the garbage collector collects the instance. The last flush therefore
     * happens at a time the caller does not control. Calling sendAll explicitly pushes queued
     * events out without waiting for it.
     */
    @Override
    public void finalize() throws Throwable {
        this.destroy();
        super.finalize();
    }

    /**
     * Log account creation
     *
     * @param theDate
     * @param theAccountId
     * @param theAccountType
     * @param theAccLang
     * @param theAccCountry
     * @param theAccGender
     * @param theAccDateOfBirth
     * @param theAccCurrencyBal
     * @param thePlatform
     * @param theOldAccountId
     * @return true/false
     */
    public boolean loadAccountCreate(Date theDate, String theAccountId, String theAccountType, String theAccLang, String theAccCountry, String theAccGender, Date theAccDateOfBirth, float theAccCurrencyBal, String thePlatform, String theOldAccountId) {
        // HashMap accepts null values, so a null argument is stored as a null entry rather than
        // rejected. Each field is sent as a String.
        HashMap<String, String> aDataMap = new HashMap<String, String>();
        aDataMap.put("type", String.valueOf(EventCodes.ACCOUNT_CREATE));
        aDataMap.put("account_id", theAccountId);
        aDataMap.put("account_lang", theAccLang);
        aDataMap.put("account_country", theAccCountry);
        aDataMap.put("account_gender", theAccGender);
        // The date of birth is stored as an ISO 8601 string. The event time itself goes separately
        // in theDate.
        aDataMap.put("account_dob", EventObj.getISO8601Str(theAccDateOfBirth));
        aDataMap.put("account_sub_type", theAccountType);
        // String.valueOf on a float uses Java's float formatting. 12.5f gives "12.5", but values
        // of 10,000,000 or more switch to exponent form, so 1.0E7f gives "1.0E7". The same applies
        // to every float field in this class.
        aDataMap.put("account_currency_balance", String.valueOf(theAccCurrencyBal));
        aDataMap.put("platform", thePlatform);
        aDataMap.put("old_account_id", theOldAccountId);
        return this.logEvent(aDataMap, theDate);
    }

    
    /**
     * Log the deletion of an account
     *
     * @param theDate
     * @param theAccountId
     * @param theChurnType
     * @return true/false
     */
    
    public boolean loadAccountDelete(Date theDate, String theAccountId, String theChurnType) {
        HashMap<String, String> aDataMap = new HashMap<String, String>();
        aDataMap.put("type", String.valueOf(EventCodes.ACCOUNT_DELETE));
        aDataMap.put("account_id", theAccountId);
        aDataMap.put("account_status", theChurnType);
        return this.logEvent(aDataMap, theDate);
    }

      /**
     * Log a character creation event.
     *
     * @param theDate
     * @param theAccountId
     * @param theCharacterId
     * @param theCharClass
     * @param theCharSubClass
     * @param theCharGender
     * @param theCharRace
     * @param theCharName
     * @param theShardId
     * @return true/false
     */
    public boolean loadCharacterCreate(Date theDate, String theAccountId, String theCharacterId, String theCharClass, String theCharSubClass, 
            String theCharGender, String theCharRace, String theCharName, long theShardId) {
        HashMap<String, String> aDataMap = new HashMap<String, String>();
        aDataMap.put("type", String.valueOf(EventCodes.CHARACTER_CREATE));
        aDataMap.put("account_id", theAccountId);
        aDataMap.put("character_id", theCharacterId);
        aDataMap.put("character_class", theCharClass);
        aDataMap.put("character_sub_class", theCharSubClass);
        aDataMap.put("character_gender", theCharGender);
        aDataMap.put("character_race", theCharRace);
        aDataMap.put("character_name", theCharName);
        // Numeric ids are converted with String.valueOf, so a shard id of 42 is sent as "42".
        aDataMap.put("shard_id", String.valueOf(theShardId));
        return this.logEvent(aDataMap, theDate);
    }
    
    
    /**
     * Log a character deletion event.
     * @param theDate
     * @param theCharacterId
     * @param theAccountId
     * @return true/false
     */
    public boolean loadCharacterDelete(Date theDate, String theCharacterId, String theAccountId){
        HashMap<String, String> aDataMap = new HashMap<String, String>();
        aDataMap.put("type", String.valueOf(EventCodes.CHARACTER_DELETE));
        aDataMap.put("account_id", theAccountId);
        aDataMap.put("character_id", theCharacterId);
        return this.logEvent(aDataMap, theDate);
    }
    
    
    /**
     * Log the creation of a shard (a game iteration).
     * 
     * @param theDate
     * @param theShardId
     * @param theShardDesc
     * @return true/false
     */
    public boolean loadShardCreate(Date theDate,long theShardId,String theShardDesc)
    {
        HashMap<String,String> aDataMap=new HashMap<String,String>();
        aDataMap.put("type", String.valueOf(EventCodes.SHARD_INIT));
        aDataMap.put("shard_id",String.valueOf(theShardId));
        aDataMap.put("shard_desc",theShardDesc);
        return this.logEvent(aDataMap, theDate);
        
    }
    
    
    /**
     * Log a character entering a group (a multiplayer room).
     * 
     * @param theEnterGroupTs
     * @param theAccountId
     * @param theCharacterId
     * @param theCharacterLvl
     * @param theShardId
     * @param theGroupId
     * @return true/false
     */
    public boolean logEnterGroup(Date theEnterGroupTs, String theAccountId, String theCharacterId, long theCharacterLvl, long theShardId, long theGroupId ) {
        HashMap<String, String> aDataMap = new HashMap<String, String>();
        aDataMap.put("type", String.valueOf(EventCodes.GROUP_ENTER));
        aDataMap.put("account_id", theAccountId);
        aDataMap.put("character_id", theCharacterId);
        aDataMap.put("character_lvl", String.valueOf(theCharacterLvl));
        aDataMap.put("shard_id", String.valueOf(theShardId));
        aDataMap.put("group_id", String.valueOf(theGroupId));
        return logEvent(aDataMap, theEnterGroupTs);
    }
    
    /**
     * Queues an event; once more than 5 events are queued they are handed to the
     * sending thread as one batch.
     *
     * @param theEventMap
     * @param theDate
     * @return false if the event could not be queued
     */
    private boolean logEventArray(Map<String, String> theEventMap, Date theDate) {
        synchronized (KApi.class) {
            // A null thread means setup failed in the constructor or the last instance was
            // destroyed. Every public logging method puts "type" first, so its map is never empty.
            // From those callers, only a null date is turned away here.
            if (myEventThread == null
                    || theEventMap == null
                    || theEventMap.isEmpty()
                    || theDate == null) {
                return false;
            }
            EventObj aEventObj = new EventObj();
            aEventObj.setDataMap(theEventMap);
            aEventObj.setDateObj(theDate);
            myEventObjQueue.add(aEventObj);
            // The batch leaves only when the queue passes 5. The sixth event drains all six into
            // one array, and the queue is then empty. Up to five events can wait here until a
            // later call, sendAll or the last destroy pushes them out.
            if (myEventObjQueue.size() > 5)//more than 5 queued events: send them as one batch
            {
                // The array is sized from the queue while the lock is held. No other caller can
                // add or remove events between sizing and draining, so every slot is filled.
                EventObj array[] = new EventObj[myEventObjQueue.size()];
                int index = 0;
                // Events are removed in the order they were added, so a batch keeps call order.
                while (myEventObjQueue.size() > 0) {
                    array[index] = myEventObjQueue.remove();
                    index++;
                }
                // The array is handed to the processing thread, and sending happens there. A true
                // return from this method means the event was queued, not that it was delivered.
                myEventThread.put(array);
            }
            // True is returned whether or not this call released a batch.
            return true;
        }
    }

    /**
     * All public logging methods pass through here, so this is the one place where every event
     * enters the queue.
     */
    private boolean logEvent(Map<String, String> theEventMap, Date theDate) {
        return this.logEventArray(theEventMap, theDate);
    }
    
    /**
     * Pushes out whatever is queued, even fewer than six events, as one batch. Returns false only
     * when there is no thread. An empty queue still gives true and sends nothing.
     */
    public boolean sendAll(){
        synchronized (KApi.class) {
            if(myEventThread==null){
                return false;
            }
            //if there is remaining items send them
            if(myEventObjQueue.size()>0)
            {
                EventObj array[] = new EventObj[myEventObjQueue.size()];
                int index = 0;
                while (myEventObjQueue.size() > 0) {
                    array[index] = myEventObjQueue.remove();
                    index++;
                }
                myEventThread.put(array);
            
            }
            return true;
        }
    }

    /**
     * Log a character leaving a group (a multiplayer room).
     *
     * @param theExitGroupTs
     * @param theAccountId
     * @param theCharacterId
     * @param theCharacterLvl
     * @param theShardId
     * @param theGroupId
     * @return true/false
     */
    
    public boolean logExitGroup(Date theExitGroupTs, String theAccountId, String theCharacterId, long theCharacterLvl, long theShardId, long theGroupId ) {
        HashMap<String, String> aDataMap = new HashMap<String, String>();
        aDataMap.put("type", String.valueOf(EventCodes.GROUP_EXIT));
        aDataMap.put("account_id", theAccountId);
        aDataMap.put("character_id", theCharacterId);
        aDataMap.put("character_lvl", String.valueOf(theCharacterLvl));
        aDataMap.put("shard_id", String.valueOf(theShardId));
        aDataMap.put("group_id", String.valueOf(theGroupId));
        return logEvent(aDataMap, theExitGroupTs);
    }
    
    /**
     * Log a login event.
     *
     * @param theDate
     * @param theAccountId
     * @param theCharacterId
     * @param theShardId
     * @param thePlatform
     * @param theAreaId
     * @param theAreaName
     * @return true/false
     */
    
    public boolean logLogin(Date theDate, String theAccountId, String theCharacterId, long theShardId, String thePlatform, long theAreaId,String theAreaName ) {
        HashMap<String, String> aDataMap = new HashMap<String, String>();
        aDataMap.put("type", String.valueOf(EventCodes.LOGIN));
        aDataMap.put("account_id", theAccountId);
        aDataMap.put("character_id", theCharacterId);
        aDataMap.put("shard_id", String.valueOf(theShardId));
        aDataMap.put("platform", thePlatform);
        aDataMap.put("area_id", String.valueOf(theAreaId));
        aDataMap.put("area_name", theAreaName);
        return logEvent(aDataMap, theDate);
    }
    
      /**
     * Track when an account has ended their connection with the gaming server.
     *
     * @param theDate
     * @param theAccountId
     * @param theCharacterId
     * @return true/false
     */
    
    public boolean logLogout(Date theDate, String theAccountId, String theCharacterId){
        HashMap<String,String> aDataMap= new HashMap<String,String>();
        aDataMap.put("type", String.valueOf(EventCodes.LOGOUT));
        aDataMap.put("account_id", theAccountId);
        aDataMap.put("character_id", theCharacterId);
        return logEvent(aDataMap, theDate);
    }
    
    /**
     * Heartbeat; it is sent as a logout event.
     * 
     * @param theDate
     * @param theAccountId
     * @param theCharacterId
     * @return true/false
     */
    public boolean heartBeat(Date theDate, String theAccountId, String theCharacterId){
        // The heartbeat carries the same fields and type code as logLogout.
        return logLogout(theDate,theAccountId,theCharacterId);        
    }
    
    
    
    /**
     * Track when one character receives an object, gift, chat or any other exchange 
     * between two parties.
     * 
     * @param theEventTs
     * @param sendAccId
     * @param sendCharId
     * @param recvAccId
     * @param recvCharId
     * @param theShardId
     * @param theOgiLocation
     * @param theOgiCategory
     * @param theRecvAction
     * @return true/false
     */
    public boolean logOgiRecv(Date theEventTs, String sendAccId, String sendCharId, String recvAccId, String recvCharId, long theShardId, String theOgiLocation, String theOgiCategory, String theRecvAction) {
        HashMap<String,String> aDataMap= new HashMap<String,String>();
        aDataMap.put("type", String.valueOf(EventCodes.OFF_GAME_INTERACTION_RECEIVE));
        aDataMap.put("sender_account_id", sendAccId);
        aDataMap.put("sender_character_id", sendCharId);
        aDataMap.put("receiver_account_id", recvAccId);
        aDataMap.put("receiver_character_id", recvCharId);
        aDataMap.put("shard_id", String.valueOf(theShardId));
        aDataMap.put("ogi_location",theOgiLocation);
        aDataMap.put("ogi_category",theOgiCategory);
        aDataMap.put("ogi_receiver_action",theRecvAction);
        return logEvent(aDataMap, theEventTs);
    }
    
    /**
     * Track when a gift, object, or some type of exchange transfers from one party to another
     * 
     * @param theEventTs
     * @param sendAccId
     * @param sendCharId
     * @param recvAccId
     * @param recvCharId
     * @param theShardId
     * @param theOgiLocation
     * @param theOgiCategory
     * @return true/false
     */
    public boolean logOgiSend(Date theEventTs, String sendAccId, String sendCharId, String recvAccId, String recvCharId, long theShardId, String theOgiLocation, String theOgiCategory) {
        HashMap<String, String> aDataMap = new HashMap<String, String>();
        aDataMap.put("type", String.valueOf(EventCodes.OFF_GAME_INTERACTION_SEND));
        aDataMap.put("sender_account_id", sendAccId);
        aDataMap.put("sender_character_id", sendCharId);
        aDataMap.put("receiver_account_id", recvAccId);
        aDataMap.put("receiver_character_id", recvCharId);
        aDataMap.put("shard_id", String.valueOf(theShardId));
        aDataMap.put("ogi_location", theOgiLocation);
        aDataMap.put("ogi_category", theOgiCategory);
        return logEvent(aDataMap, theEventTs);
    }
    
    /**
     * Track when social exchanges occur with another character/group.
     * 
     * @param theEventTs
     * @param sendAccId
     * @param sendCharId
     * @param sendCharLvl
     * @param recvAccId
     * @param recvCharId
     * @param recvCharLvl
     * @param theShardId
     * @param theEventName
     * @param theEventType
     * @return true/false
     */
    public boolean logSocialEvent(Date theEventTs, String sendAccId, String sendCharId, 
            int sendCharLvl, String recvAccId, String recvCharId, int recvCharLvl, 
            long theShardId, String theEventName, String theEventType) {
        HashMap<String,String> aDataMap= new HashMap<String,String>();
        aDataMap.put("type", String.valueOf(EventCodes.SOCIAL));
        aDataMap.put("sender_account_id", sendAccId);
        aDataMap.put("sender_character_id", sendCharId);
        aDataMap.put("sender_character_level",String.valueOf(sendCharLvl));
        aDataMap.put("receiver_account_id", recvAccId);
        aDataMap.put("receiver_character_id", recvCharId);
        aDataMap.put("receiver_character_level",String.valueOf(recvCharLvl));
        aDataMap.put("shard_id", String.valueOf(theShardId));
        aDataMap.put("social_event_name",theEventName);
        aDataMap.put("social_event_type",theEventType);
        return logEvent(aDataMap, theEventTs);
    }
    
    
    
    /**
     * Log a change of an account's subscription.
     * 
     * @param theDate
     * @param theAccountId
     * @param theAccountSubStatus
     * @param theAccountSubType
     * @param theAccountSubValue
     * @param theExpireTs
     * @return true/false
     */
    public boolean putSubChange(Date theDate, String theAccountId, String theAccountSubStatus, String theAccountSubType, float theAccountSubValue, Date theExpireTs) {
        HashMap<String, String> aDataMap = new HashMap<String, String>();
        aDataMap.put("type", String.valueOf(EventCodes.CHANGE_SUBSCRIPTION));
        aDataMap.put("account_id", theAccountId);
        aDataMap.put("account_status", theAccountSubStatus);
        aDataMap.put("account_sub_type", theAccountSubType);
        aDataMap.put("account_sub_value", String.valueOf(theAccountSubValue));
        // The expiry time goes into the payload as an ISO 8601 string, apart from the event time
        // passed as theDate.
        aDataMap.put("account_sub_expires_timestamp", EventObj.getISO8601Str(theExpireTs));
        return logEvent(aDataMap, theDate);
    }
    
    
    /**
     * Register a game item as metadata.
     * 
     * @param theDate
     * @param theItemId
     * @param theItemName
     * @param theItemType
     * @param theItemSegment (Ex: Main gear, alt gear, farming, crafting)
     * @param createAccountId
     * @param createCharacterId
     * @return true/false
     */
    
    public boolean loadItem(Date theDate,long theItemId,String theItemName,String theItemType,
            String theItemSegment,String createAccountId,String createCharacterId)
    {
        HashMap<String,String>aDataMap=new HashMap<String,String>();
        aDataMap.put("type", String.valueOf(EventCodes.ITEM_INIT));
        aDataMap.put("item_id", String.valueOf(theItemId));
        aDataMap.put("item_name",theItemName);
        aDataMap.put("item_type",theItemType);
        aDataMap.put("item_segment", theItemSegment);
        aDataMap.put("account_id",createAccountId);
        aDataMap.put("character_id",createCharacterId);
        return logEvent(aDataMap,theDate);
    }
    
    /**
     * Load one of many virtual currencies to your master data list.
     * The event is stamped with the current time; the exchange rate is not sent.
     * 
     * @param theCurrencyLabel
     * @param theCurrencyExRate
     * @return true/false
     */
    public boolean loadVirtualCurrency(String theCurrencyLabel,String theCurrencyExRate)
    {
        HashMap<String,String> aDataMap=new HashMap<String,String>();
        // This event takes no date parameter and is stamped with the time of the call.
        Date theDate = new Date();
        aDataMap.put("type", String.valueOf(EventCodes.VIRTUAL_CURRENCY_SET));
        aDataMap.put("virtual_currency_label",theCurrencyLabel);
        return logEvent(aDataMap,theDate);
    }
    
    
    /**
     * Log Virtual/Real currency gain and losses
     * @param theDate
     * @param theAccountId
     * @param theCharacterId
     * @param theShardId
     * @param theTransactionType
     * @param theCurrencyType
     * @param theVirtualCurrencyLbl
     * @param theCurrencyValue
     * @param theTransactionDesc
     * @param theVirtualCurrencyCount
     * @return true/false
     */
    public boolean logCurrencyTransaction(Date theDate,String theAccountId,
            String theCharacterId,long theShardId,int theTransactionType,
            int theCurrencyType,String theVirtualCurrencyLbl,float theCurrencyValue,
            String theTransactionDesc,int theVirtualCurrencyCount)
    {
        HashMap<String,String>aDataMap=new HashMap<String,String>();
        aDataMap.put("type", String.valueOf(EventCodes.CURRENCY_TRANSACTION));
        aDataMap.put("account_id",theAccountId);
        aDataMap.put("character_id",theCharacterId);
        aDataMap.put("shard_id",String.valueOf(theShardId));
        aDataMap.put("transaction_type",String.valueOf(theTransactionType));
        aDataMap.put("currency_type",String.valueOf(theCurrencyType));
        aDataMap.put("virtual_currency_label",theVirtualCurrencyLbl);
        aDataMap.put("currency_value",String.valueOf(theCurrencyValue));
        aDataMap.put("transaction_desc",theTransactionDesc);
        aDataMap.put("virtual_currency_count",  String.valueOf(theVirtualCurrencyCount));
        return logEvent(aDataMap,theDate);
    }
    
    
    /**
     * Log user-generated content reviews and ratings. 
     *  Example: Rating the quality of an Item in the marketplace
     * @param theDate
     * @param theAccountId
     * @param theCharacterId
     * @param theShardId
     * @param theItemId
     * @param theItemName
     * @param theUgcRating
     * @return true/false
     */
    public boolean loadUgcRating(Date theDate,String theAccountId,String theCharacterId,long theShardId,long theItemId,String theItemName,String theUgcRating)
    {
        HashMap<String,String>aDataMap=new HashMap<String,String>();
        aDataMap.put("type", String.valueOf(EventCodes.ITEM_INIT_UGC_RATING));
        aDataMap.put("account_id", theAccountId);
        aDataMap.put("character_id",theCharacterId);
        aDataMap.put("shard_id",String.valueOf(theShardId));
        aDataMap.put("item_id",String.valueOf(theItemId));
        aDataMap.put("item_name",theItemName);
        aDataMap.put("ugc_rating",theUgcRating);
        return logEvent(aDataMap,theDate);
    }
    
    
    /**
     * Log an item event for a character.
     * @param theDate
     * @param theAccountId
     * @param theCharacterId
     * @param theCharacterLvl
     * @param theShardId
     * @param theItemId
     * @param theItemName
     * @param theItemCount
     * @param theAreaId
     * @param theAreaName
     * @param theX
     * @param theY
     * @param theZ
     * @return True/False
     */
    public boolean logItem(Date theDate,String theAccountId,String theCharacterId,long theCharacterLvl,
            long theShardId,long theItemId,String theItemName,int theItemCount,
            long theAreaId,String theAreaName,float theX,float theY,float theZ)
    {
        HashMap<String,String> aDataMap=new HashMap<String,String>();
        aDataMap.put("type", String.valueOf(EventCodes.ITEM_USED));
        aDataMap.put("account_id",theAccountId);
        aDataMap.put("character_id",theCharacterId);
        aDataMap.put("character_lvl",String.valueOf(theCharacterLvl));
        aDataMap.put("shard_id",String.valueOf(theShardId));
        aDataMap.put("item_id",String.valueOf(theItemId));
        aDataMap.put("item_name",theItemName);
        aDataMap.put("item_count",String.valueOf(theItemCount));
        aDataMap.put("area_id",String.valueOf(theAreaId));
        aDataMap.put("area_name",theAreaName);
        aDataMap.put("position_x",String.valueOf(theX));
        aDataMap.put("position_y",String.valueOf(theY));
        aDataMap.put("position_z",String.valueOf(theZ));
        return logEvent(aDataMap,theDate);
    }
    
    /**
     * Log item exchange for currency
     * @param theDate
     * @param theAccountId
     * @param theCharacterId
     * @param theShardId
     * @param theItemId
     * @param theItemName
     * @param theItemPrice
     * @param theTransactionType
     * @param theCurrencyType
     * @param theVirtualCurrencyType
     * @param theCurrencyValue
     * @param theVirtualCurrencyCount
     * @return true/false
     */
    public boolean logItemTransaction(Date theDate,String theAccountId,
            String theCharacterId,long theShardId,long theItemId,String theItemName,
            float theItemPrice,int theTransactionType,int theCurrencyType,
            String theVirtualCurrencyType,float theCurrencyValue,int theVirtualCurrencyCount)
    {
        HashMap<String,String> aDataMap=new HashMap<String,String>();
        aDataMap.put("type", String.valueOf(EventCodes.ITEM_TRANSACTION));
        aDataMap.put("account_id",theAccountId);
        aDataMap.put("character_id",theCharacterId);
        aDataMap.put("shard_id",String.valueOf(theShardId));
        aDataMap.put("item_id",String.valueOf(theItemId));
        aDataMap.put("item_name",theItemName);
        aDataMap.put("item_price",String.valueOf(theItemPrice));
        aDataMap.put("transaction_type",String.valueOf(theTransactionType));
        aDataMap.put("currency_type",String.valueOf(theCurrencyType));
        // The value named as a currency type is sent under the key "virtual_currency_label".
        aDataMap.put("virtual_currency_label",theVirtualCurrencyType);
        aDataMap.put("currency_value",String.valueOf(theCurrencyValue));
        aDataMap.put("virtual_currency_count",String.valueOf(theVirtualCurrencyCount));
        return logEvent(aDataMap,theDate);
    }
    
    
    
    /**
     * Log a player to player (P2P) message.
     * 
     * @param theDate
     * @param sendAccId
     * @param sendCharId
     * @param recvAccId
     * @param recvCharId
     * @param theShardId
     * @param theChannelLbl (Friend, Guild, Private, Party, Club, Enemy)
     * @param theMessageDesc
     * @param theMessageCharCount
     * @return true/false
     */
    public boolean logMessage(Date theDate,String sendAccId,
            String sendCharId, String recvAccId, String recvCharId,long theShardId,
            String theChannelLbl,String theMessageDesc,long theMessageCharCount)
    {
        HashMap<String,String> aDataMap=new HashMap<String,String>();
        aDataMap.put("type", String.valueOf(EventCodes.MESSAGE));
        aDataMap.put("sender_account_id", sendAccId);
        aDataMap.put("sender_character_id", sendCharId);
        aDataMap.put("receiver_account_id",recvAccId);
        aDataMap.put("receiver_character_id",recvCharId);
        aDataMap.put("shard_id", String.valueOf(theShardId));
        aDataMap.put("message_ch_label",theChannelLbl);
        aDataMap.put("message_desc",theMessageDesc);
        aDataMap.put("message_char_count",String.valueOf(theMessageCharCount));
        return logEvent(aDataMap,theDate);
    }
    
    
    
    /**
     * Log the start of combat, between players or player versus NPC.
     * 
     * @param theDate
     * @param theAccountId
     * @param theCharacterId
     * @param theShardId
     * @param theNpcId
     * @param theAreaId
     * @param theX
     * @param theY
     * @param theZ
     * @param theAreaName
     * @return true/false
     */
    public boolean combatStart(Date theDate,String theAccountId,
            String theCharacterId,long theShardId,long theNpcId,
            long theAreaId,float theX,float theY,float theZ,String theAreaName)
    {
        HashMap<String,String> aDataMap=new HashMap<String,String>();
        aDataMap.put("type", String.valueOf(EventCodes.COMBAT_BEGIN));
        aDataMap.put("account_id",theAccountId);
        aDataMap.put("character_id",theCharacterId);
        aDataMap.put("shard_id",String.valueOf(theShardId));
        aDataMap.put("npc_id",String.valueOf(theNpcId));
        aDataMap.put("area_id",String.valueOf(theAreaId));
        aDataMap.put("position_x",String.valueOf(theX));
        aDataMap.put("position_y",String.valueOf(theY));
        aDataMap.put("position_z",String.valueOf(theZ));
        aDataMap.put("area_name",theAreaName);
        return logEvent(aDataMap,theDate);
        
    }
    
    /**
     * Log the end of combat.
     * 
     * @param theDate
     * @param theAccountId
     * @param theCharacterId
     * @param theShardId
     * @param theNpcId
     * @param theAreaId
     * @param theX
     * @param theY
     * @param theZ
     * @param theAreaName
     * @return true/false
     */
    public boolean combatEnd(Date theDate,String theAccountId,
            String theCharacterId,long theShardId,String theNpcId,
            long theAreaId,float theX,float theY,float theZ,String theAreaName)
    {
        HashMap<String,String> aDataMap=new HashMap<String,String>();
        aDataMap.put("type", String.valueOf(EventCodes.COMBAT_END));
        aDataMap.put("account_id",theAccountId);
        aDataMap.put("character_id",theCharacterId);
        aDataMap.put("shard_id",String.valueOf(theShardId));
        // Here npc_id is a String passed through as given, while combatStart formats a long.
        aDataMap.put("npc_id",theNpcId);
        aDataMap.put("area_id",String.valueOf(theAreaId));
        aDataMap.put("position_x",String.valueOf(theX));
        aDataMap.put("position_y",String.valueOf(theY));
        aDataMap.put("position_z",String.valueOf(theZ));
        aDataMap.put("area_name",theAreaName);
        return logEvent(aDataMap,theDate);
    }
    
    /**
     * Log a kill from a player to NPC
     * @param theDate
     * @param theAccountId
     * @param theCharacterId
     * @param theShardId
     * @param theCharacterLvl
     * @param theNpcId
     * @return true/false
     */
    public boolean logKillNpc(Date theDate,String theAccountId,
            String theCharacterId,long theShardId,long theCharacterLvl,
            long theNpcId)
    {
        HashMap<String,String> aDataMap=new HashMap<String,String>();
        aDataMap.put("type", String.valueOf(EventCodes.KILL));
        aDataMap.put("account_id",theAccountId);
        aDataMap.put("character_id",theCharacterId);
        aDataMap.put("shard_id",String.valueOf(theShardId));
        aDataMap.put("character_lvl",String.valueOf(theCharacterLvl));
        aDataMap.put("npc_id",String.valueOf(theNpcId));
        return logEvent(aDataMap,theDate);
        
    }
    
    /**
     * Generically describe the RPG element which describes progression of your character in game
     * Example: Experience points log
     * @param theDate
     * @param theAccountId
     * @param theCharacterId
     * @param theCharacterLevel
     * @param theShardId
     * @param thePointType
     * @param theXpAmount
     * @param isGrouped
     * @return true/false
     */
    public boolean playerPoints(Date theDate,String theAccountId,
            String theCharacterId,int theCharacterLevel,long theShardId,
            String thePointType,long theXpAmount,boolean isGrouped)
    {
        HashMap<String,String> aDataMap=new HashMap<String,String>();
        aDataMap.put("type", String.valueOf(EventCodes.PLAYER_XP));
        aDataMap.put("account_id",theAccountId);
        aDataMap.put("character_id",theCharacterId);
        aDataMap.put("character_lvl",String.valueOf(theCharacterLevel));
        aDataMap.put("shard_id",String.valueOf(theShardId));
        aDataMap.put("point_type",thePointType);
        aDataMap.put("xp_amount",String.valueOf(theXpAmount));
        // The boolean is sent as the single letter "Y" or "N".
        if(isGrouped)
        {
            aDataMap.put("grouped_flag","Y");
        }else
        {
            aDataMap.put("grouped_flag","N");
        }
        return logEvent(aDataMap,theDate);
    }
    
 
    
    /**
     * Classify PVP winners and losers in 1v1 field combat
     * 
     * @param theDate
     * @param theAccountId
     * @param theCharacterId
     * @param theShardId
     * @param isWinner
     * @return true/false
     */
    public boolean logPvpDuel(Date theDate,String theAccountId,String theCharacterId,
            long theShardId,boolean isWinner)
    {
        HashMap<String,String> aDataMap=new HashMap<String,String>();
        aDataMap.put("type", String.valueOf(EventCodes.PVP_DUEL));
        aDataMap.put("account_id",theAccountId);
        aDataMap.put("character_id",theCharacterId);
        aDataMap.put("shard_id",String.valueOf(theShardId));
        // The result is sent as "Y" for a win and "N" otherwise.
        if(isWinner)
        {
            aDataMap.put("win_flag", "Y");
        }else
        {
            aDataMap.put("win_flag","N");
        }
        return logEvent(aDataMap,theDate);
    }
    
    /**
     * Log the death of a player character.
     * 
     * @param theDate
     * @param theAccountId
     * @param theCharacterId
     * @param theShardId
     * @param theNpcId
     * @param theDeathType
     * @param theAreaId
     * @param theX
     * @param theY
     * @param theZ
     * @param theAreaName
     * @return true/false
     */
    public boolean logPlayerDeath(Date theDate,String theAccountId,
            String theCharacterId,long theShardId,long theNpcId,
            String theDeathType,long theAreaId,float theX,float theY,float theZ,String theAreaName)
    {
        HashMap<String,String> aDataMap=new HashMap<String,String>();
        aDataMap.put("type", String.valueOf(EventCodes.PLAYER_DEATH));
        aDataMap.put("account_id",theAccountId);
        aDataMap.put("character_id",theCharacterId);
        aDataMap.put("shard_id",String.valueOf(theShardId));
        aDataMap.put("npc_id",String.valueOf(theNpcId));
        aDataMap.put("death_type",theDeathType);
        aDataMap.put("area_id",String.valueOf(theAreaId));
        aDataMap.put("position_x",String.valueOf(theX));
        aDataMap.put("position_y",String.valueOf(theY));
        aDataMap.put("position_z",String.valueOf(theZ));
        aDataMap.put("area_name",theAreaName);
        return logEvent(aDataMap,theDate);
        
    }
    
    /**
     * Track individual accounts as they begin a level
     * 
     * @param theDate
     * @param theAccountId
     * @param theCharacterId
     * @param theCharacterLevel
     * @param theShardId
     * @param theLevelId
     * @param theX
     * @param theY
     * @param theZ
     * @param theAreaName
     * @return true/false
     */
    public boolean levelBegin(Date theDate,String theAccountId,
            String theCharacterId,int theCharacterLevel,long theShardId,
            long theLevelId,float theX,float theY,float theZ,String theAreaName)
    {
        HashMap<String,String> aDataMap=new HashMap<String,String>();
        aDataMap.put("type", String.valueOf(EventCodes.LEVEL_BEGIN));
        aDataMap.put("account_id",theAccountId);
        aDataMap.put("character_id",theCharacterId);
        aDataMap.put("character_lvl",String.valueOf(theCharacterLevel));
        aDataMap.put("shard_id",String.valueOf(theShardId));
        // The level id is sent under the "area_id" key, the same key areaEnter and areaExit use
        // for area ids.
        aDataMap.put("area_id",String.valueOf(theLevelId));
        aDataMap.put("position_x",String.valueOf(theX));
        aDataMap.put("position_y",String.valueOf(theY));
        aDataMap.put("position_z",String.valueOf(theZ));
        aDataMap.put("area_name",theAreaName);
        return logEvent(aDataMap,theDate);
    }
    
    /**
     * Track individual accounts as they finish a level id
     * 
     * @param theDate
     * @param theAccountId
     * @param theCharacterId
     * @param theCharacterLevel
     * @param theShardId
     * @param theLevelId
     * @param theX
     * @param theY
     * @param theZ
     * @param theAreaName
     * @return true/false
     */
    public boolean levelEnd(Date theDate,String theAccountId,String theCharacterId,
            int theCharacterLevel,long theShardId,long theLevelId,
            float theX,float theY,float theZ,String theAreaName)
    {
        HashMap<String,String> aDataMap=new HashMap<String,String>();
        aDataMap.put("type", String.valueOf(EventCodes.LEVEL_END));
        aDataMap.put("account_id",theAccountId);
        aDataMap.put("character_id",theCharacterId);
        aDataMap.put("character_lvl",String.valueOf(theCharacterLevel));
        aDataMap.put("shard_id",String.valueOf(theShardId));
        // As in levelBegin, the level id is sent under "area_id".
        aDataMap.put("area_id",String.valueOf(theLevelId));
        aDataMap.put("position_x",String.valueOf(theX));
        aDataMap.put("position_y",String.valueOf(theY));
        aDataMap.put("position_z",String.valueOf(theZ));
        aDataMap.put("area_name",theAreaName);
        return logEvent(aDataMap,theDate);
        
    }
    
    /**
     * Track a player entering an area of the map or game
     * 
     * @param theDate
     * @param theAccountId
     * @param theCharacterId
     * @param theCharacterLevel
     * @param theShardId
     * @param theAreaId
     * @param theX
     * @param theY
     * @param theZ
     * @param theAreaName
     * @return true/false
     */
    public boolean areaEnter(Date theDate,String theAccountId,String theCharacterId,
            int theCharacterLevel,long theShardId,long theAreaId,
            float theX,float theY,float theZ,String theAreaName)
    {
        HashMap<String,String> aDataMap=new HashMap<String,String>();
        aDataMap.put("type", String.valueOf(EventCodes.AREA_ENTER));
        aDataMap.put("account_id",theAccountId);
        aDataMap.put("character_id",theCharacterId);
        aDataMap.put("character_lvl",String.valueOf(theCharacterLevel));
        aDataMap.put("shard_id",String.valueOf(theShardId));
        aDataMap.put("area_id", String.valueOf(theAreaId));
        aDataMap.put("position_x",String.valueOf(theX));
        aDataMap.put("position_y", String.valueOf(theY));
        aDataMap.put("position_z",String.valueOf(theZ));
        aDataMap.put("area_name",theAreaName);
        return logEvent(aDataMap,theDate);
    }
    
    
    /**
     * Track a player exiting an area of the map or game
     * 
     * @param theDate
     * @param theAccountId
     * @param theCharacterId
     * @param theCharacterLevel
     * @param theShardId
     * @param theAreaId
     * @param theX
     * @param theY
     * @param theZ
     * @param theAreaName
     * @return true/false
     */
    public boolean areaExit(Date theDate,String theAccountId,String theCharacterId,
            int theCharacterLevel,long theShardId,long theAreaId,
            float theX,float theY,float theZ,String theAreaName)
    {
        HashMap<String,String> aDataMap=new HashMap<String,String>();
        aDataMap.put("type", String.valueOf(EventCodes.AREA_EXIT));
        aDataMap.put("account_id",theAccountId);
        aDataMap.put("character_id",theCharacterId);
        aDataMap.put("character_lvl",String.valueOf(theCharacterLevel));
        aDataMap.put("shard_id",String.valueOf(theShardId));
        aDataMap.put("area_id", String.valueOf(theAreaId));
        aDataMap.put("position_x",String.valueOf(theX));
        aDataMap.put("position_y", String.valueOf(theY));
        aDataMap.put("position_z",String.valueOf(theZ));
        aDataMap.put("area_name",theAreaName);
        return logEvent(aDataMap,theDate);
    }
    
    /**
     * Track where players interact with NPCs throughout the game
     * @param theDate
     * @param theAccountId
     * @param theCharacterId
     * @param theShardId
     * @param theNpcEventName
     * @param theNpcEventType
     * @param theNpcId
     * @param theNpcName
     * @param theNpcType
     * @param theMinLevel
     * @param theMaxLevel
     * @param theToughness
     * @param theToughnessEnum
     * @return true/false
     */
    public boolean logNpcInteraction(Date theDate,String theAccountId,
            String theCharacterId,long theShardId,String theNpcEventName,
            String theNpcEventType,long theNpcId,String theNpcName,
            String theNpcType,int theMinLevel,int theMaxLevel,
            int theToughness,String theToughnessEnum)
    {
        HashMap<String,String> aDataMap=new HashMap<String,String>();
        aDataMap.put("type", String.valueOf(EventCodes.NPC_INTERACTION));
        aDataMap.put("account_id",theAccountId);
        aDataMap.put("character_id",theCharacterId);
        aDataMap.put("shard_id",String.valueOf(theShardId));
        aDataMap.put("npc_event_name",theNpcEventName);
        aDataMap.put("npc_event_type",theNpcEventType);
        aDataMap.put("npc_id",String.valueOf(theNpcId));
        aDataMap.put("npc_name",theNpcName);
        aDataMap.put("npc_type",theNpcType);
        aDataMap.put("npc_level_min",String.valueOf(theMinLevel));
        aDataMap.put("npc_level_max",String.valueOf(theMaxLevel));
        aDataMap.put("npc_toughness",String.valueOf(theToughness));
        aDataMap.put("npc_toughness_enum",theToughnessEnum);
        return logEvent(aDataMap,theDate);
    }
    
    /**
     * Log progression of Group, Guild, or Raid(Personal) Challenges
     * 
     * @param theDate
     * @param theAccountId
     * @param theCharacterId
     * @param theShardId
     * @param challengeId
     * @param challengeType
     * @param challengeStatus
     * @return true/false
     */
    public boolean logChallenge(Date theDate,String theAccountId,
            String theCharacterId,long theShardId,String challengeId,
            String challengeType,String challengeStatus)
    {
        HashMap<String,String> aDataMap=new HashMap<String,String>();
        aDataMap.put("type", String.valueOf(EventCodes.CHALLENGE));
        aDataMap.put("account_id",theAccountId);
        aDataMap.put("character_id",theCharacterId);
        aDataMap.put("shard_id",String.valueOf(theShardId));
        aDataMap.put("challenge_id",challengeId);
        aDataMap.put("challenge_type",challengeType);
        aDataMap.put("challenge_status",challengeStatus);
        return logEvent(aDataMap,theDate);
        
    }
    
    /**
     * Log a sent social recruitment request
     * 
     * @param theDate
     * @param sendAccId
     * @param sendCharId
     * @param recvAccId
     * @param recvCharId
     * @param theRecruitmentType
     * @return true/false
     */
    public boolean recruitmentSend(Date theDate,String sendAccId, String sendCharId,
            String recvAccId,String recvCharId,String theRecruitmentType)
    {
        HashMap<String,String> aDataMap=new HashMap<String,String>();
        aDataMap.put("type", String.valueOf(EventCodes.RECRUITMENT_SEND));
        aDataMap.put("sender_account_id",sendAccId);
        aDataMap.put("sender_character_id",sendCharId);
        aDataMap.put("receiver_account_id",recvAccId);
        aDataMap.put("receiver_character_id",recvCharId);
        aDataMap.put("recruitment_type",theRecruitmentType);
        return logEvent(aDataMap,theDate);
    }
    
    /**
     * Log a received social recruitment request and its outcome
     * 
     * @param theDate
     * @param sendAccId
     * @param sendCharId
     * @param recvAccId
     * @param recvCharId
     * @param theRecruitmentType
     * @param theRecruitmentOutcome
     * @return true/false
     */
    public boolean recruitmentReceive(Date theDate,String sendAccId, String sendCharId,
            String recvAccId,String recvCharId,String theRecruitmentType,
            String theRecruitmentOutcome)
    {
        HashMap<String,String> aDataMap=new HashMap<String,String>();
        aDataMap.put("type", String.valueOf(EventCodes.RECRUITMENT_RECEIVE));
        aDataMap.put("sender_account_id",sendAccId);
        aDataMap.put("sender_character_id",sendCharId);
        aDataMap.put("receiver_account_id",recvAccId);
        aDataMap.put("receiver_character_id",recvCharId);
        aDataMap.put("recruitment_type",theRecruitmentType);
        aDataMap.put("recruitment_outcome",theRecruitmentOutcome);
        return logEvent(aDataMap,theDate);
        
    }
       
    /**
     * Record newly created
     * store 
     * 
     * @param theDate
     * @param theStoreId
     * @param theStoreDesc
     * @param theStreetAddr
     * @param theCity
     * @param theState
     * @param theCountry
     * @param thePostalCode
     * @return true/false
     */
    public boolean storeCreate(Date theDate,long theStoreId,
            String theStoreDesc,String theStreetAddr,
            String theCity,String theState,String theCountry,
            String thePostalCode)
    {
        HashMap<String,String> aDataMap=new HashMap<String,String>();
        aDataMap.put("type", String.valueOf(EventCodes.STORE_CREATE));
        aDataMap.put("store_id",String.valueOf(theStoreId));
        aDataMap.put("store_desc",theStoreDesc);
        // The store's real-world address is sent under keys prefixed "map_real_".
        aDataMap.put("map_real_address",theStreetAddr);
        aDataMap.put("map_real_city",theCity);
        aDataMap.put("map_real_state",theState);
        aDataMap.put("map_real_country",theCountry);
        aDataMap.put("map_real_postal_code",thePostalCode);
        return logEvent(aDataMap,theDate);
    }
    
    /**
     * Delete stores that are no longer in existence.
     * 
     * @param theDate
     * @param theStoreId
     * @return true/false
     */
    public boolean storeDelete(Date theDate,long theStoreId)
    {
        HashMap<String,String>aDataMap=new HashMap<String,String>();
        aDataMap.put("type", String.valueOf(EventCodes.STORE_DELETE));
        aDataMap.put("store_id",String.valueOf(theStoreId));
        return logEvent(aDataMap,theDate);
    }
    
    /**
     * Log an item bought in a store
     * 
     * @param theDate
     * @param sendAccId
     * @param sendCharId
     * @param recvAccId
     * @param recvCharId
     * @param theShardId
     * @param theStoreId
     * @param theItemId
     * @param theItemName
     * @param theItemPrice
     * @param theCurrencyType
     * @param theVirtualCurrencyType
     * @param theCurrencyValue
     * @param theVirtualCurrencyCount
     * @return true/false
     */
    public boolean storeBuyItem(Date theDate,String sendAccId, String sendCharId,
            String recvAccId,String recvCharId,long theShardId,long theStoreId,
            long theItemId,String theItemName,float theItemPrice,
            int theCurrencyType,String theVirtualCurrencyType,
            float theCurrencyValue,int theVirtualCurrencyCount)
    {
        HashMap<String,String> aDataMap=new HashMap<String,String>();
        aDataMap.put("type", String.valueOf(EventCodes.STORE_BUY_ITEM));
        aDataMap.put("sender_account_id",sendAccId);
        aDataMap.put("sender_character_id",sendCharId);
        aDataMap.put("receiver_account_id",recvAccId);
        aDataMap.put("receiver_character_id",recvCharId);
        aDataMap.put("shard_id",String.valueOf(theShardId));
        aDataMap.put("store_id",String.valueOf(theStoreId));
        aDataMap.put("item_id",String.valueOf(theItemId));
        aDataMap.put("item_name",theItemName);
        aDataMap.put("item_price",String.valueOf(theItemPrice));
        aDataMap.put("currency_type",String.valueOf(theCurrencyType));
        // The value named as a currency type is sent under the key "virtual_currency_label".
        aDataMap.put("virtual_currency_label",theVirtualCurrencyType);
        aDataMap.put("currency_value",String.valueOf(theCurrencyValue));
        aDataMap.put("virtual_currency_count",String.valueOf(theVirtualCurrencyCount));
        return logEvent(aDataMap,theDate);        
    }
    

    
    /**
     * Log account login into store
     * 
     * @param theDate
     * @param theAccountId
     * @param theCharacterId
     * @param theShardId
     * @param theStoreId
     * @return true/false
     */
    public boolean storeLogin(Date theDate,String theAccountId,
            String theCharacterId,long theShardId,long theStoreId)
    {
        HashMap<String,String> aDataMap=new HashMap<String,String>();
        aDataMap.put("type", String.valueOf(EventCodes.STORE_LOGIN));
        aDataMap.put("account_id",theAccountId);
        aDataMap.put("character_id",theCharacterId);
        aDataMap.put("shard_id",String.valueOf(theShardId));
        aDataMap.put("store_id",String.valueOf(theStoreId));
        return logEvent(aDataMap,theDate);        
        
    }
    
    
   /**
     * Log account logout from store
     * 
     * @param theDate
     * @param theAccountId
     * @param theCharacterId
     * @param theShardId
     * @param theStoreId
     * @return true/false
     */
    public boolean storeLogout(Date theDate,String theAccountId,
            String theCharacterId,long theShardId,long theStoreId)
    {
        HashMap<String,String> aDataMap=new HashMap<String,String>();
        aDataMap.put("type", String.valueOf(EventCodes.STORE_LOGOUT));
        aDataMap.put("account_id",theAccountId);
        aDataMap.put("character_id",theCharacterId);
        aDataMap.put("shard_id",String.valueOf(theShardId));
        aDataMap.put("store_id",String.valueOf(theStoreId));
        return logEvent(aDataMap,theDate);        
        
    }
    
    
    /**
     * Track who adds items to a shopping cart
     * 
     * @param theDate
     * @param theAccountId
     * @param theCharacterId
     * @param theStoreId
     * @param theItemId
     * @param theItemName
     * @param theItemType
     * @return true/false
     */
    public boolean storeAddToCart(Date theDate,String theAccountId,
            String theCharacterId,long theStoreId,long theItemId,
            String theItemName,String theItemType)
    {
        HashMap<String,String> aDataMap=new HashMap<String,String>();
        aDataMap.put("type", String.valueOf(EventCodes.STORE_CART_ADD));
        aDataMap.put("account_id",theAccountId);
        aDataMap.put("character_id",theCharacterId);
        aDataMap.put("store_id", String.valueOf(theStoreId));
        aDataMap.put("item_id",String.valueOf(theItemId));
        aDataMap.put("item_name",theItemName);
        aDataMap.put("item_type",theItemType);
        return logEvent(aDataMap,theDate);        
    }
    
    /**
     * Enter Guild
     * @param theDate
     * @param theAccountId
     * @param theCharacterId
     * @param theCharacterLvl
     * @param theShardId
     * @param theGuildId
     * @return true/false
     */
    public boolean logEnterGuild(Date theDate,String theAccountId,String theCharacterId,
            long theCharacterLvl,long theShardId,long theGuildId)
    {
        HashMap<String,String> aDataMap=new HashMap<String,String>();
        aDataMap.put("type", String.valueOf(EventCodes.GUILD_ENTER));
        aDataMap.put("account_id",theAccountId);
        aDataMap.put("character_id",theCharacterId);
        aDataMap.put("character_lvl", String.valueOf(theCharacterLvl));
        aDataMap.put("shard_id",String.valueOf(theShardId));
        aDataMap.put("guild_id",String.valueOf(theGuildId));
        return logEvent(aDataMap,theDate);         
    }
    
   /**
     * Exit Guild
     * @param theDate
     * @param theAccountId
     * @param theCharacterId
     * @param theCharacterLvl
     * @param theShardId
     * @param theGuildId
     * @param theExitReason
     * @return true/false
     */
    public boolean logExitGuild(Date theDate,String theAccountId,String theCharacterId,
            long theCharacterLvl,long theShardId,long theGuildId,String theExitReason)
    {
        HashMap<String,String> aDataMap=new HashMap<String,String>();
        aDataMap.put("type", String.valueOf(EventCodes.GUILD_EXIT));
        aDataMap.put("account_id",theAccountId);
        aDataMap.put("character_id",theCharacterId);
        aDataMap.put("character_lvl", String.valueOf(theCharacterLvl));
        aDataMap.put("shard_id",String.valueOf(theShardId));
        aDataMap.put("guild_id",String.valueOf(theGuildId));
        aDataMap.put("guild_exit_reason",theExitReason);
        return logEvent(aDataMap,theDate);         
        
    }
    


    /**
     * Add a friend
     * 
     * @param theDate
     * @param sendAccId
     * @param sendCharId
     * @param recvAccId
     * @param recvCharId
     * @return true/false
     */
    public boolean logFriendAdd(Date theDate,String sendAccId,String sendCharId,
            String recvAccId,String recvCharId)
    {
        HashMap<String,String> aDataMap=new HashMap<String,String>();
        aDataMap.put("type", String.valueOf(EventCodes.FRIEND_ADD));
        aDataMap.put("sender_account_id",sendAccId);
        aDataMap.put("sender_character_id",sendCharId);
        aDataMap.put("receiver_account_id",recvAccId);
        aDataMap.put("receiver_character_id",recvCharId);
        return logEvent(aDataMap,theDate);         
         
        
    }
    
    
    /**
     * Delete a friend
     * 
     * @param theDate
     * @param sendAccId
     * @param sendCharId
     * @param recvAccId
     * @param recvCharId
     * @return true/false
     */
    public boolean logFriendDelete(Date theDate,String sendAccId,String sendCharId,
            String recvAccId,String recvCharId)
    {
        HashMap<String,String> aDataMap=new HashMap<String,String>();
        aDataMap.put("type", String.valueOf(EventCodes.FRIEND_DELETE));
        aDataMap.put("sender_account_id",sendAccId);
        aDataMap.put("sender_character_id",sendCharId);
        aDataMap.put("receiver_account_id",recvAccId);
        aDataMap.put("receiver_character_id",recvCharId);
        return logEvent(aDataMap,theDate);                 
    }
    
    
    
    
    /**
     * Log a change of the leader of a guild
     * 
     * @param theDate
     * @param theAccountId
     * @param theCharacterId
     * @param theGuildId
     * @return true/false
     */
    public boolean putGuildLeader(Date theDate,String theAccountId,
            String theCharacterId,long theGuildId){
        HashMap<String,String> aDataMap=new HashMap<String,String>();
        aDataMap.put("type", String.valueOf(EventCodes.GUILD_LEADER));
        aDataMap.put("account_id",theAccountId);
        aDataMap.put("character_id",theCharacterId);
        aDataMap.put("guild_id", String.valueOf(theGuildId));
        return logEvent(aDataMap,theDate);                 
    }
    
    /**
     * Log a player copying existing user-generated content
     * 
     * @param theDate
     * @param theAccountId
     * @param theCharacterId
     * @param theShardId
     * @param theItemId
     * @param theItemName
     * @return true/false
     */
    public boolean trackUgcCopy(Date theDate,String theAccountId,
            String theCharacterId,long theShardId, long theItemId, 
            String theItemName)
    {
        HashMap<String,String> aDataMap=new HashMap<String,String>();
        aDataMap.put("type", String.valueOf(EventCodes.UGC_COPY));
        aDataMap.put("account_id",theAccountId);
        aDataMap.put("character_id",theCharacterId);
        aDataMap.put("shard_id",String.valueOf(theShardId));
        aDataMap.put("item_id",String.valueOf(theItemId));
        aDataMap.put("item_name",theItemName);
        return logEvent(aDataMap,theDate);   
        
    }
    
    
    
    /**
     * Log when an account has seen or clicked an ad.
     * 
     * @param theDate
     * @param theAccountId
     * @param theAdTagName
     * @param theAdActionTimestamp
     * @return true/false
     */
    public boolean logAccountAd(Date theDate,String theAccountId, 
            String theAdTagName, Date theAdActionTimestamp){
        HashMap<String,String> aDataMap=new HashMap<String,String>();
        aDataMap.put("type", String.valueOf(EventCodes.AD_CLICK));
        aDataMap.put("account_id", theAccountId);
        aDataMap.put("ad_tag_name",theAdTagName);
        // The ad action time goes into the payload as an ISO 8601 string, apart from the event
        // time passed as theDate.
        aDataMap.put("ad_action_timestamp",EventObj.getISO8601Str(theAdActionTimestamp));
        return logEvent(aDataMap,theDate);           
    }
    
    
    /**
     * Track non-compliant behavior in gaming (Non-fair play)
     * 
     * @param theDate
     * @param theAccountId
     * @param theShardId
     * @param theIntegrityType
     * @return true/false
     */
    public boolean logIntegrity(Date theDate,String theAccountId, long theShardId,String theIntegrityType)
    {
        HashMap<String,String> aDataMap= new HashMap<String,String>();
        aDataMap.put("type", String.valueOf(EventCodes.INTEGRITY));
        aDataMap.put("account_id",theAccountId);
        aDataMap.put("shard_id",String.valueOf(theShardId));
        aDataMap.put("integrity_type",theIntegrityType);
        return logEvent(aDataMap,theDate);           
        
    }
    /**
     * Track farming accounts
     * 
     * @param theDate
     * @param theAccountId
     * @param theShardId
     * @param theFarmerType
     * @return true/false
     */
    public boolean logFarmer(Date theDate,String theAccountId,long theShardId, 
            String theFarmerType){
        HashMap<String,String> aDataMap= new HashMap<String,String>();
        aDataMap.put("type", String.valueOf(EventCodes.FARMER));
        aDataMap.put("account_id",theAccountId);
        aDataMap.put("shard_id",String.valueOf(theShardId));
        aDataMap.put("farmer_type",theFarmerType);
        return logEvent(aDataMap,theDate);            
    }
    
    
    /**
     * Whenever the player gains items, points, currency or some resource 
     * as a generic achievement.
     * 
     * @param theDate
     * @param theAccountId
     * @param theCharacterId
     * @param theShardId
     * @param theRewardType
     * @param theRewardId
     * @param theItemType
     * @param theRewardCount
     * @return true/false
     */
    public boolean logReward(Date theDate,String theAccountId,
            String theCharacterId,long theShardId,long theRewardType, 
            String theRewardId, String theItemType,float theRewardCount){
        
        HashMap<String,String> aDataMap = new HashMap<String,String>();
        aDataMap.put("type", String.valueOf(EventCodes.REWARD));
        aDataMap.put("account_id",theAccountId);
        aDataMap.put("character_id",theCharacterId);
        aDataMap.put("shard_id",String.valueOf(theShardId));
        aDataMap.put("reward_type",String.valueOf(theRewardType));
        aDataMap.put("reward_id",theRewardId);
        aDataMap.put("item_type",theItemType);
        aDataMap.put("reward_count",String.valueOf(theRewardCount));
        return logEvent(aDataMap,theDate);           

        
    }
    
    
    /**
     * Log a mob event
     * 
     * @param theDate
     * @param theAccountId
     * @param theCharacterId
     * @param theShardId
     * @param theMobDescription
     * @return true/false
     */
    public boolean logMob(Date theDate,String theAccountId,
            String theCharacterId,long theShardId,String theMobDescription){
        
        HashMap<String,String> aDataMap = new HashMap<String,String>();
        aDataMap.put("type", String.valueOf(EventCodes.MOB));
        aDataMap.put("account_id",theAccountId);
        aDataMap.put("character_id",theCharacterId);
        aDataMap.put("shard_id",String.valueOf(theShardId));
        aDataMap.put("mob_desc", theMobDescription);
        return logEvent(aDataMap,theDate);        
    }
    
    /**
     * Whenever the player creates, collects or obtains some non-conforming 
     * asset or "NPC" related resource
     * 
     * @param theDate
     * @param theAccountId
     * @param theCharacterId
     * @param theShardId
     * @param theResourceType
     * @param theResourceId
     * @param theResourceCount
     * @return true/false
     */
    public boolean logResource(Date theDate,String theAccountId,
            String theCharacterId,long theShardId,String theResourceType,
            String theResourceId,long theResourceCount)
    {
        HashMap<String,String> aDataMap=new HashMap<String,String>();
        aDataMap.put("type", String.valueOf(EventCodes.RESOURCE));
        aDataMap.put("account_id",theAccountId);
        aDataMap.put("character_id",theCharacterId);
        aDataMap.put("shard_id",String.valueOf(theShardId));
        aDataMap.put("resource_type",theResourceType);
        aDataMap.put("resource_id",theResourceId);
        aDataMap.put("resource_count",String.valueOf(theResourceCount));
        return logEvent(aDataMap,theDate);        
        
    }
    
    
    /**
     * Log a productivity event
     * 
     * @param theDate
     * @param theAccountId
     * @param theCharacterId
     * @param theShardId
     * @param theProductivityType
     * @return true/false
     */
    public boolean logProductivity(Date theDate,String theAccountId,String theCharacterId,long theShardId,String theProductivityType)
    {
        HashMap<String,String> aDataMap= new HashMap<String,String>();
        aDataMap.put("type", String.valueOf(EventCodes.PRODUCTIVITY));
        aDataMap.put("account_id",theAccountId);
        aDataMap.put("character_id",theCharacterId);
        aDataMap.put("shard_id",String.valueOf(theShardId));
        aDataMap.put("productivity_type",theProductivityType);
        return logEvent(aDataMap,theDate);       
    }
    
    
    /**
     * Load area dimension data: area name and id, map and bounds.
     * 
     * @param theDate
     * @param theAreaName
     * @param theAreaId
     * @param theMapId
     * @param theMapLabel
     * @param theMinX
     * @param theMinY
     * @param theMinZ
     * @param theMaxX
     * @param theMaxY
     * @param theMaxZ
     * @return true/false
     */
    
    public boolean logAreaDim(Date theDate,String theAreaName,
            long theAreaId, long theMapId,String theMapLabel,
            float theMinX,float theMinY,float theMinZ,
            float theMaxX,float theMaxY,float theMaxZ){
        HashMap<String, String> aDataMap= new HashMap<String,String>();
        aDataMap.put("type", String.valueOf(EventCodes.AREA_DIM));
        aDataMap.put("area_name",theAreaName);
        aDataMap.put("area_id",String.valueOf(theAreaId));
        aDataMap.put("map_id",String.valueOf(theMapId));
        aDataMap.put("map_label",theMapLabel);
        aDataMap.put("min_x",String.valueOf(theMinX));
        aDataMap.put("min_y",String.valueOf(theMinY));
        aDataMap.put("min_z",String.valueOf(theMinZ));
        aDataMap.put("max_x",String.valueOf(theMaxX));
        aDataMap.put("max_y",String.valueOf(theMaxY));
        aDataMap.put("max_z",String.valueOf(theMaxZ));
        return logEvent(aDataMap,theDate);       
                
    }
    
    
    /**
     * Log a custom economic event.
     * 
     * @param theDate
     * @param theSenderAccountId
     * @param theSenderCharacterId
     * @param theReceiverAccountId
     * @param theReceiverCharacterId
     * @param theShardId
     * @param theItemId
     * @param theItemName
     * @param theEconomicType
     * @param theEconomicValue
     * @param theCurrencyType
     * @param theVirtualCurrencyType
     * @param theCurrencyValue
     * @param theVirtualCurrencyCount
     * @return true/false
     */
    public boolean logEconomic(Date theDate,String theSenderAccountId,
            String theSenderCharacterId,String theReceiverAccountId,
            String theReceiverCharacterId,long theShardId,long theItemId,
            String theItemName,String theEconomicType,float theEconomicValue,
            String theCurrencyType,String theVirtualCurrencyType,
            float theCurrencyValue,int theVirtualCurrencyCount)
    {
        HashMap<String,String> aDataMap=new HashMap<String,String>();
        aDataMap.put("type",String.valueOf(EventCodes.ECONOMIC));
        aDataMap.put("sender_account_id",theSenderAccountId);
        aDataMap.put("sender_character_id",theSenderCharacterId);
        aDataMap.put("receiver_account_id",theReceiverAccountId);
        aDataMap.put("receiver_character_id",theReceiverCharacterId);
        aDataMap.put("shard_id",String.valueOf(theShardId));
        aDataMap.put("item_id",String.valueOf(theItemId));
        aDataMap.put("item_name",theItemName);
        aDataMap.put("economic_type",theEconomicType);
        aDataMap.put("economic_value",String.valueOf(theEconomicValue));
        // Here currency_type is a String passed through as given. logCurrencyTransaction,
        // logItemTransaction and storeBuyItem send an int instead.
        aDataMap.put("currency_type",theCurrencyType);
        // The value named as a currency type is sent under the key "virtual_currency_label".
        aDataMap.put("virtual_currency_label",theVirtualCurrencyType);
        aDataMap.put("currency_value",String.valueOf(theCurrencyValue));
        aDataMap.put("virtual_currency_count",String.valueOf(theVirtualCurrencyCount));
        return logEvent(aDataMap,theDate);
    }
    
    
   /**
    * Track where accounts come from.
    * 
    * @param theDate
    * @param theAccountId
    * @param theTrafficSource
    * @param theShardId
    * @param theTrafficSourceType
    * @return true/false
    */
    public boolean logTrafficSource(Date theDate,String theAccountId,
            String theTrafficSource, long theShardId, String theTrafficSourceType){
        HashMap<String,String> aDataMap=new HashMap<String,String>();
        aDataMap.put("type",String.valueOf(EventCodes.TRAFFIC_SOURCE));
        aDataMap.put("account_id",theAccountId);
        aDataMap.put("traffic_source",theTrafficSource);
        aDataMap.put("shard_id",String.valueOf(theShardId));
        aDataMap.put("traffic_source_type",theTrafficSourceType);
        return logEvent(aDataMap,theDate);        
    }
    
    
    /**
    * Log a CRM action.
    * @param theDate
    * @param theAccountId
    * @param theCharacterId
    * @param theShardId
    * @param theCrmAction
    * @param theCrmActionType
    * @param theCrmFulfilledStatus
    * @param theCrmFulfilledTimestamp
    * @return true/false
    */
    public boolean logCrmAction(Date theDate,String theAccountId,
            String theCharacterId, long theShardId, String theCrmAction, 
            String theCrmActionType, String theCrmFulfilledStatus,Date theCrmFulfilledTimestamp){
        HashMap<String,String> aDataMap=new HashMap<String,String>();
        aDataMap.put("type", String.valueOf(EventCodes.CRM_ACTION));
        aDataMap.put("account_id",theAccountId);
        aDataMap.put("character_id",theCharacterId);
        aDataMap.put("shard_id",String.valueOf(theShardId));
        aDataMap.put("crm_action",theCrmAction);
        aDataMap.put("crm_action_type",theCrmActionType);
        aDataMap.put("crm_fulfilled_status",theCrmFulfilledStatus);
        // The fulfilment time goes into the payload as an ISO 8601 string, apart from the event
        // time passed as theDate.
        aDataMap.put("crm_fulfilled_timestamp",EventObj.getISO8601Str(theCrmFulfilledTimestamp));        
        return logEvent(aDataMap, theDate);
    }
    
    
    
    
    
    /**
     * Log a customer service action.
     * 
     * @param theDate
     * @param theAccountId
     * @param theCharacterId
     * @param theShardId
     * @param theCsAction
     * @param theCsActionType
     * @return true/false
     */
    public boolean logCustomerServiceAction(Date theDate,String theAccountId,
            String theCharacterId,long theShardId,String theCsAction,
            String theCsActionType){
        HashMap<String,String> aDataMap=new HashMap<String,String>();
        aDataMap.put("type",String.valueOf(EventCodes.CUSTOMER_SERVICE_ACTION));
        aDataMap.put("account_id",theAccountId);
        aDataMap.put("character_id",theCharacterId);
        aDataMap.put("shard_id",String.valueOf(theShardId));
        aDataMap.put("customer_service_action",theCsAction);
        aDataMap.put("customer_service_action_type",theCsActionType);
        return logEvent(aDataMap,theDate);
    }
    
    
    
    /**
     * Log a custom action with a human readable description.
     * 
     * @param theDate
     * @param theAccountId
     * @param theCharacterId
     * @param theCustomAction
     * @param theCustomActionType
     * @param theCustomActionValue
     * @return true/false
     */
    public boolean logCustomAction(Date theDate,String theAccountId,
            String theCharacterId,String theCustomAction,String theCustomActionType,
            String theCustomActionValue){
        HashMap<String,String> aDataMap=new HashMap<String,String>();
        aDataMap.put("type",String.valueOf(EventCodes.CUSTOM_SLOT));
        aDataMap.put("account_id",theAccountId);
        aDataMap.put("character_id",theCharacterId);
        aDataMap.put("custom_action",theCustomAction);
        aDataMap.put("custom_action_type",theCustomActionType);
        aDataMap.put("custom_action_value",theCustomActionValue);
        return logEvent(aDataMap,theDate);       
    }
    
    
    
    
    
    
    
}
