package com.zenribex.core.event;

/**
 * Event posted when registering a new Account failed, with the server's message.
 */
public class RegistrationErrorEvent
{
    private final String errorMessage;

    public RegistrationErrorEvent(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
