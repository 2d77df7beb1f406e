/*
 * Reads a login reply as JSON, takes the object under "d", and takes its "Msg" integer. Login
 * counts as successful only when Msg is 1. Call parse before the getters, because each call resets
 * both fields.
 */
package com.zenribex.user.api.model;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public class LoginParser {
    private boolean isLoginSuccess;
    private int msgInt;

    public void parse(String responseString){
        JsonParser parser = new JsonParser();
        // getAsJsonObject throws if the top level is not an object, while a missing "d" key only
        // yields null, which is handled below.
        JsonObject dictionaryJson = parser.parse(responseString).getAsJsonObject().getAsJsonObject("d");

        isLoginSuccess = false;
        msgInt = 0;
        if (dictionaryJson != null) {
            JsonElement msg = dictionaryJson.get("Msg");
            if (msg != null)
                msgInt = msg.getAsInt();
        }
        // For example, {"d":{"Msg":1}} gives success, while a missing Msg leaves 0 and gives
        // failure.
        if (msgInt == 1) {
            isLoginSuccess = true;
        }
    }

    public boolean isLoginSuccess(){
        return isLoginSuccess;
    }

    public int getMsg(){
        return msgInt;
    }
}
