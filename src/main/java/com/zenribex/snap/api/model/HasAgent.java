/*
 * Contract for objects that can supply an associated PartnerAgent.
 */
package com.zenribex.snap.api.model;

public interface HasAgent
{

    PartnerAgent getPartnerAgent();
}
