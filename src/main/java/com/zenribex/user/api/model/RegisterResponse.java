/*
 * Wraps a registration reply whose "d" key holds an integer result code. It turns that code into a
 * success flag and a message for the user.
 */
package com.zenribex.user.api.model;

public class RegisterResponse {
    // Field name matches the "d" key of the JSON response
    private Integer d;

    public int getResultCode(){
        // Integer.MIN_VALUE marks a missing code, so it counts as failure and gets the default
        // message.
        return d == null ? Integer.MIN_VALUE : d;
    }

    public boolean isSuccess(){
        int code =  getResultCode();
        // Any positive code succeeds, and so does -5. For example, 7 is a success, but its message
        // stays the default text because the switch lists only 1 and -5 as successful.
        if (code > 0){
            return true;
        } else {
            if (code == -5){
                return true;
            }
            return false;
        }
    }

    public String getErrorMessage(){
        String result = "There was a problem completing your registration.";
        // Codes not listed here, including the missing-code marker, keep the generic problem
        // message.
        switch (getResultCode()){
            case 1: result = "Registration successful"; break;
            case -1: result = "The email address you entered is already in our system."; break;
            case -2: result = "You have already registered. Please sign in."; break;
            case -3: result = "Invalid registration data. Please try again."; break;
            case -4: result = "Your passwords did not match. Please try again."; break;
            case -5: result = "Registration successful"; break;
        }
        return result;
    }
}
