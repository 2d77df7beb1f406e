package com.zenribex.messaging.model;

public class HsConversationMessageTextItem extends HsConversationMessageItem
{
    //Empty on purpose to differentiate between types when parsing
}
