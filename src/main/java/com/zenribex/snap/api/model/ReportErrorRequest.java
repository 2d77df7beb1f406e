/*
 * Carries one error report: the entity's type and id, a topic id and a message, all set once in
 * the constructor.
 */
package com.zenribex.snap.api.model;

public class ReportErrorRequest {

    Integer entityType;

    Long entityID;

    Integer topicID;

    String message;

    public ReportErrorRequest(int entityType, long entityId, int topicId, String message) {
        this.entityType = entityType;
        this.entityID = entityId;
        this.topicID = topicId;
        this.message = message;
    }
}
