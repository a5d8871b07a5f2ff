/*
 * Lists the four lifecycle states a user account can be in.
 */
package com.welmeren.technology.foundation.sdk.service;

public enum UserState {
   
    UNCONFIRMED, ACTIVE, BLOCKED, REMOVED
    
}
