/*
 * One-method interface that receives a ClientsListFragment instance to inject.
 */
package com.zenribex.friends;

public interface ClientsListFragment_GeneratedInjector {
  void injectClientsListFragment(ClientsListFragment clientsListFragment);
}
