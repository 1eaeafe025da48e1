/*
 * Integer codes for event types, numbered consecutively from LOGIN = 1 to TRAFFIC_SOURCE = 59 with
 * no gaps or repeats. As interface constants they are compiled into callers as plain numbers, so
 * renumbering an existing code leaves classes compiled earlier using the old number.
 */
package com.melvovo.constants;

/**
 * Available event types constants
 */
public interface EventCodes {

    /**
     * The numbering starts at 1, so no event type uses 0.
     */
    int LOGIN = 1;
    int LOGOUT = 2;
    int CHANGE_SUBSCRIPTION = 3;
    int GROUP_ENTER = 4;
    int GROUP_EXIT = 5;
    int SOCIAL = 6;
    int OFF_GAME_INTERACTION_SEND  = 7;
    int OFF_GAME_INTERACTION_RECEIVE  = 8;
    int ACCOUNT_CREATE = 9;
    int ACCOUNT_DELETE = 10;
    int CHARACTER_CREATE = 11;
    int CHARACTER_DELETE = 12;
    int SHARD_INIT  = 13;
    int VIRTUAL_CURRENCY_SET = 14;
    int ITEM_INIT = 15;
    int ITEM_USED = 16;
    int ITEM_TRANSACTION  = 17;
    int CURRENCY_TRANSACTION = 18;
    int ITEM_INIT_UGC_RATING = 19;
    int MESSAGE = 20;
    int COMBAT_BEGIN = 21;
    int COMBAT_END = 22;
    int KILL = 23;
    int PLAYER_XP  = 24;
    int PVP_DUEL = 25;
    int PLAYER_DEATH = 26;
    int LEVEL_BEGIN  = 27;
    int LEVEL_END = 28;
    int AREA_ENTER = 29;
    int AREA_EXIT = 30;
    int NPC_INTERACTION = 31;
    int CHALLENGE = 32;
    int RECRUITMENT_SEND  = 33;
    int RECRUITMENT_RECEIVE = 34;
    int STORE_CREATE = 35;
    int STORE_DELETE = 36;
    int STORE_BUY_ITEM = 37;
    int STORE_LOGIN = 38;
    int STORE_LOGOUT = 39;
    int STORE_CART_ADD = 40;
    int GUILD_ENTER = 41;
    int GUILD_EXIT  = 42;
    int FRIEND_ADD = 43;
    int FRIEND_DELETE  = 44;
    int GUILD_LEADER = 45;
    int UGC_COPY = 46;
    int FARMER = 47;
    int INTEGRITY  = 48;
    int REWARD = 49;
    int AREA_DIM = 50;
    int MOB = 51;
    int CRM_ACTION = 52;
    int CUSTOMER_SERVICE_ACTION = 53;
    int CUSTOM_SLOT = 54;
    int PRODUCTIVITY = 55;
    int RESOURCE = 56;
    int AD_CLICK = 57;
    int ECONOMIC = 58;
    /**
     * The highest code; because the sequence has no gaps, 59 is also the number of codes declared.
     */
    int TRAFFIC_SOURCE = 59;
}
