/*
 * Declares the hook that injects a ClientsContactsActivity's members.
 */
package com.zenribex.friends;

public interface ClientsContactsActivity_GeneratedInjector {
  void injectClientsContactsActivity(ClientsContactsActivity clientsContactsActivity);
}
