/*
 * Declares the injection hook that fills a ContactSupportActivity's injected members.
 */
package com.zenribex.centralAuth.support;

public interface ContactSupportActivity_GeneratedInjector {
    void injectContactSupportActivity(ContactSupportActivity contactSupportActivity);
}
