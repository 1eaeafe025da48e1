/*
 * String constants for authentication header and parameter names plus a library user-agent value;
 * as interface fields they are compile-time constants that the compiler copies into callers.
 */
package com.melvovo.constants;

/**
 * Authentication method (post method parameters) constants.
 */
public interface AuthRequestConstants {

    String API_HEADER_LOGGER_TEST = "echo-test";
    String API_HEADER_LOGGER_TEST_VALUE = "true";

    String API_LIBRARY_USER_AGENT = "NM/java_1.0"; // Library version info.

    String API_PARAM_APP_ID = "app_id";
    String API_PARAM_CLIENT_ID = "client_id";
    String API_PARAM_PASSWORD = "app_pwd";
    String API_PARAM_CLIENT_USER_AGENT = "api_client";
}
