/*
 * A message that carries an action. The integer ActionType is mapped to an enum that supplies the
 * icon and label resources for displaying it.
 */
package com.zenribex.messaging.model;

import com.zenribex.shared_res.R;

public class HsConversationMessageActionItem extends HsConversationMessageItem
{
    /**
     * Each constant pairs a numeric action code with a drawable and a string resource.
     */
    public enum ActionTypeEnum
    {
        InviteClients(1, R.drawable.ic_action_add_person, R.string.add_clients),
        InviteFriends(0, R.drawable.ic_action_add_person, R.string.add_friends),
        UnrecognizedAction(-1, R.drawable.ic_action_add_person_grey, R.string.unrecognized_action);

        private int imageResId;
        private int textResId;
        private int actionType;

        ActionTypeEnum(int actionType, int imageResId, int textResId)
        {
            this.actionType = actionType;
            this.imageResId = imageResId;
            this.textResId = textResId;
        }

        public int getImageResId()
        {
            return imageResId;
        }

        public int getTextResId()
        {
            return textResId;
        }
    }

    /**
     * Defaults to 0, so an item whose action type was never set maps to InviteFriends.
     */
    private int ActionType = 0;

    public HsConversationMessageActionItem()
    {

    }

    public int getActionType()
    {
        return ActionType;
    }

    public ActionTypeEnum getActionTypeEnum()
    {
        // Code 0 maps to InviteFriends and 1 to InviteClients. Every other code falls back to
        // UnrecognizedAction, which has the grey icon.
        switch (ActionType)
        {
            case 0:
                return ActionTypeEnum.InviteFriends;
            case 1:
                return ActionTypeEnum.InviteClients;
            default:
                return ActionTypeEnum.UnrecognizedAction;
        }
    }
}
