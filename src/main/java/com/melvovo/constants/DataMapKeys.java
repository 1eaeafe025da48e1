/*
 * String keys for name-value event data, grouped under heading comments by subject: account,
 * character, guild, area, NPC, items, currency, messages, trade, CRM, ads and more. As interface
 * fields they are implicitly public static final compile-time constants, so the compiler copies
 * each string into the classes that use it. Changing a value therefore reaches existing callers
 * only after they are recompiled, while renaming a constant leaves the key string untouched. The
 * string, not the constant name, is the key, and the two often differ in spelling.
 */
package com.melvovo.constants;

public interface DataMapKeys {

    String PLATFORM = "platform";

    String CUSTOM_ACTION_TYPE = "custom_action_type";
    String CUSTOM_ACTION = "custom_action";
    String CUSTOM_ACTION_VALUE = "custom_action_value";

    //user account
    String ACCOUNT_ID = "account_id";
    String ACCOUNT_COUNTRY = "account_country";
    /**
     * The key abbreviates the name: date of birth is stored under "account_dob".
     */
    String ACCOUNT_DATE_OF_BIRTH = "account_dob";
    String ACCOUNT_LANGUAGE = "account_lang";
    String ACCOUNT_STATUS = "account_status";
    String ACCOUNT_GENDER = "account_gender";
    String ACCOUNT_SUBSCRIPTION_TYPE = "account_sub_type";
    String ACCOUNT_SUBSCRIPTION_VALUE = "account_sub_value";
    /**
     * The constant name leaves out the "_timestamp" suffix that the key carries.
     */
    String ACCOUNT_SUBSCRIPTION_EXPIRES  = "account_sub_expires_timestamp";
    String ACCOUNT_CURRENCY_BALANCE = "account_currency_balance";

    //account create
    String OLD_ACCOUNT_ID = "old_account_id";

    //in-game
    String CHARACTER_ID = "character_id";
    String CHARACTER_NAME = "character_name";
    /**
     * The key uses "lvl" where the constant says LEVEL.
     */
    String CHARACTER_LEVEL = "character_lvl";
    String CHARACTER_GENDER = "character_gender";
    String CHARACTER_CLASS = "character_class";
    String CHARACTER_SUB_CLASS = "character_sub_class";
    String CHARACTER_RACE = "character_race";

    //ugc
    String RATING_USER_GENERATED_CONTENT = "ugc_rating";

    //guild info
    String GUILD_ID  = "guild_id";
    /**
     * Declared under the guild heading, yet its key has no guild prefix.
     */
    String GROUP_ID  = "group_id";
    String GUILD_EXIT_REASON = "guild_exit_reason";

    // area tracking
    String AREA_NAME = "area_name";
    String AREA_ID = "area_id";
    /**
     * Six bounds keys, one max and min pair per axis: x, y and z.
     */
    String MAX_X = "max_x";
    String MIN_X = "min_x";
    String MAX_Y = "max_y";
    String MIN_Y = "min_y";
    String MAX_Z = "max_z";
    String MIN_Z = "min_z";

    // NPC data
    String NPC_NAME = "npc_name";
    String NPC_ID = "npc_id";
    String NPC_EVENT_TYPE = "npc_event_type";
    String NPC_EVENT_NAME = "npc_event_name";
    String NPC_LEVEL_MAX = "npc_level_max";
    String NPC_LEVEL_MIN = "npc_level_min";
    String NPC_TOUGHNESS = "npc_toughness";
    String NPC_TOUGHNESS_ENUM = "npc_toughness_enum";
    String NPC_TYPE = "npc_type";

    //challenge info
    String CHALLENGE_ID = "challenge_id";
    String CHALLENGE_STATUS = "challenge_status";
    String CHALLENGE_TYPE = "challenge_type";

    //map
    String MAP_REAL_ADDRESS = "map_real_address";
    String MAP_REAL_CITY = "map_real_city";
    String MAP_REAL_COUNTRY = "map_real_country";
    String MAP_REAL_POSTAL_CODE = "map_real_postal_code";
    String MAP_REAL_STATE = "map_real_state";
    String MAP_ID = "map_id";
    String MAP_LABEL = "map_label" ;

    //position data
    String POSITION_Y = "position_y";
    /**
     * The declaration order (y before x) has no effect; only the names and values matter.
     */
    String POSITION_X = "position_x" ;
    String POSITION_Z = "position_z" ;


    //Player Death (for pvp and pve combat)
    String PLAYER_DEATH_TYPE = "death_type";

    //Item Transaction
    String TRANSACTION_TYPE= "transaction_type";
    String TRANSACTION_DESCRIPTION  = "transaction_desc";
    /**
     * Sits under the item-transaction heading but uses the currency prefix shared with
     * CURRENCY_VALUE.
     */
    String CURRENCY_TYPE = "currency_type";

    //Currency Info
    String CURRENCY_VALUE = "currency_value";

    //Virtual Currency
    String CURRENCY_VIRTUAL_LABEL = "virtual_currency_label";
    /**
     * The key prefix is "virtual_currency", the reverse word order of the CURRENCY_VIRTUAL
     * constant prefix.
     */
    String CURRENCY_VIRTUAL_COUNT = "virtual_currency_count";
    String CURRENCY_VIRTUAL_EXCHANGE_RATE = "virtual_currency_ex_rate";

    //Item Data
    String ITEM_NAME = "item_name";
    String ITEM_COUNT = "item_count";
    String ITEM_ID = "item_id";
    String ITEM_PRICE = "item_price";
    String ITEM_TYPE = "item_type";
    String ITEM_SEGMENT = "item_segment";
    String ITEM_VALUE = "item_value";

    //Message
    String MESSAGE_CHANNEL_LABEL = "message_ch_label";
    /**
     * Both message keys are shorter than their constant names, for example "message_char_count"
     * for MESSAGE_CHARACTER_COUNT.
     */
    String MESSAGE_CHARACTER_COUNT = "message_char_count";
    String MESSAGE_DESCRIPTION = "message_desc";

    //Social
    String SOCIAL_EVENT_NAME = "social_event_name";
    String SOCIAL_EVENT_TYPE = "social_event_type";

    //Reward
    String REWARD_ID = "reward_id";
    String REWARD_COUNT = "reward_count";
    String REWARD_TYPE = "reward_type";

    //store info
    String STORE_DESCRIPTION  = "store_desc";
    String STORE_ID  = "store_id";

    //SHARD INFO
    String SHARD_DESCRIPTION  = "shard_desc";
    String SHARD_ID  = "shard_id";

    //Recruitment
    String RECRUITMENT_TYPE = "recruitment_type";
    String RECRUITMENT_OUTCOME = "recruitment_outcome";

    //XP & Levels
    String PLAYER_XP_AMOUNT   = "xp_amount";

    //Certified and Flagged Players
    String FARMER_TYPE = "farmer_type";
    String INTEGRITY_TYPE = "integrity_type";
    String POINT_TYPE = "point_type";

    //Flag Data
    String FLAG_GROUPED = "grouped_flag";
    /**
     * The keys put "flag" last ("grouped_flag") while the constants put FLAG first.
     */
    String FLAG_LEADER = "leader_flag";
    String FLAG_INTEGRITY = "integrity_flag";
    String FLAG_FARMER = "farmer_flag";
    String FLAG_WIN = "win_flag";

    //Trade
    String SENDER_ACCOUNT_ID = "sender_account_id";
    /**
     * Sender and receiver keys come in matching pairs for account id, character id and character
     * level.
     */
    String RECEIVER_ACCOUNT_ID = "receiver_account_id";
    String SENDER_CHARACTER_ID = "sender_character_id";
    String RECEIVER_CHARACTER_ID = "receiver_character_id";
    String SENDER_CHARACTER_LEVEL = "sender_character_level";
    String RECEIVER_CHARACTER_LEVEL = "receiver_character_level";

    // CRM Action
    String CRM_ACTION_TYPE = "crm_action_type";
    /**
     * CRM keys split the action and its fulfilment, each with its own timestamp key.
     */
    String CRM_ACTION_TIMESTAMP = "crm_action_timestamp";
    String CRM_ACTION = "crm_action";
    String CRM_FULFILLED_STATUS = "crm_fulfilled_status";
    String CRM_FULFILLED_TIMESTAMP = "crm_fulfilled_timestamp";

    String CUSTOMER_SERVICE_ACTION_TYPE = "customer_service_action_type";
    String CUSTOMER_SERVICE_ACTION = "customer_service_action";

    //Ad Click
    String AD_TAG_NAME = "ad_tag_name";
    /**
     * An ad click has two timestamps, one for the click and one for the later action.
     */
    String AD_CLICK_TIMESTAMP = "ad_click_timestamp";
    String AD_ACTION_TIMESTAMP = "ad_action_timestamp";

    //Generic type, avoid where a specific key exists
    String TYPE = "type";

    //mob data
    String MOB_DESC = "mob_desc";

    // Productivity
    String PRODUCTIVITY_TYPE = "productivity_type";

    // OGI
    String OGI_CATEGORY = "ogi_category";
    String OGI_LOCATION = "ogi_location";
    String OGI_RECEIVER_ACTION = "ogi_receiver_action";

    /**
     * Resource, economic and traffic-source keys follow with no heading comment.
     */
    String RESOURCE_COUNT = "resource_count";
    String RESOURCE_ID = "resource_id";
    String RESOURCE_TYPE = "resource_type";

    String ECONOMIC_TYPE = "economic_type";
    String ECONOMIC_VALUE = "economic_value";

    String TRAFFIC_SOURCE_TYPE = "traffic_source_type";
    String TRAFFIC_SOURCE = "traffic_source";
}
