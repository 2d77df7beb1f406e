package com.zenribex.core.event;

/**
 * Event posted when a new User successfully registered for a new Account.
 */
public class RegistrationSuccessEvent
{
}
