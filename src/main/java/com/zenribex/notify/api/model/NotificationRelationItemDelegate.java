/*
 * Renders relation notifications between users (agent, client, friend, follower) as list-card
 * text. The constructor fixes two things once: the event kind, taken from which relation subclass
 * the item is, and the relationship kind, decoded from item.RelationType by
 * HsUserDetailsDelegate.RelationshipType.fromStatusCode. getMainText() picks a sentence template
 * by event kind, then by relationship kind. It fills in the main user's display name and, for
 * create events, the related user's name too. The main user is item.User, which also feeds the
 * inherited profile intent.
 */
package com.zenribex.notify.api.model;

import android.util.Log;

import com.zenribex.shared_res.R;
import com.zenribex.user.api.model.HsUserDetailsDelegate;
import com.zenribex.user.api.model.HsUserItem;

@Deprecated
public class NotificationRelationItemDelegate extends NotificationItemDelegate {

    private static final String LOG_TAG = NotificationRelationItemDelegate.class.getSimpleName();

    /**
     * The same object the base class holds, kept with its concrete type so relation fields can be
     * read without casts.
     */
    private NotificationRelationItem item;
    private RelationNotificationType itemType;
    private HsUserDetailsDelegate.RelationshipType relationshipType;

    protected NotificationRelationItemDelegate(NotificationRelationItem item) {
        super(item);
        this.item = item;
        this.itemType = getItemType(item);
        this.relationshipType = HsUserDetailsDelegate.RelationshipType.fromStatusCode(item.RelationType);
    }

    private static RelationNotificationType getItemType(NotificationRelationItem item) {
        // The three subclasses are siblings, so at most one test matches. A plain
        // NotificationRelationItem yields null, which is logged and later makes getMainText() use
        // the generic message.
        RelationNotificationType itemType =
            item instanceof NotificationRelationItem.NotificationRelationCreateItem ? RelationNotificationType.CREATE :
            item instanceof NotificationRelationItem.NotificationRelationAcceptItem ? RelationNotificationType.ACCEPT :
            item instanceof NotificationRelationItem.NotificationRelationRequestItem ? RelationNotificationType.REQUEST :
            null;

        if(itemType == null) {
            Log.e(LOG_TAG, "No type set for: " + item.getClass().getCanonicalName());
        }
        return itemType;
    }

    private enum RelationNotificationType {
        CREATE, ACCEPT, REQUEST
    }

    @Override
    public CharSequence getMainText() {

        String msg;
        // getMainUser() must return a user here, because its display name is read before any
        // branch, including the fallback one.
        String user1 = getMainUser().getDisplayName();
        // Accept-event templates take only the main user's name; for relationship AGENT and a user
        // named X the result is "X has been added as your agent."
        String agentMsg = "%s has been added as your agent.";
        String friendMsg = "You are now friends with %s";
        String followMsg = "You are now following %s";
        // Request-event templates also take only the main user's name.
        String agentPendMsg = "%s has added you as a client. Tap to review.";
        String friendPendMsg = "%s has requested to be your friend. Tap to review.";
        String followPendMsg = "%s started following you.";
        String clientMsg = "%s has been added as your client.";
        String clientPendMsg = "%s has listed you as their agent. Tap to review.";

        // Create-event templates take two names, the main user first and then RelatedUser, as in
        // "X is now following Y."
        String user1MsgListAgent = "%s has listed %s as their agent.";
        String user1MsgListClient = "%s has listed %s as their client.";
        String user1MsgFollow = "%s is now following %s.";
        String user1MsgFriend = "%s is now friends with %s.";

        if (this.itemType == null) {
            // Generic fallback
            return super.getMainText().toString();
        }
        // Dynamic message based on event type
        switch(this.itemType) {

            case ACCEPT:
                // Dynamic message based on relationship type
                switch(this.relationshipType) {
                    case AGENT:
                        msg = String.format(agentMsg, user1);
                        break;
                    case CLIENT:
                        msg = String.format(clientMsg, user1);
                        break;
                    case FRIEND:
                        msg = String.format(friendMsg, user1);
                        break;
                    case FOLLOWER:
                        msg = String.format(followMsg, user1);
                        break;
                    // A relationship kind outside the four handled here gives just the bare
                    // display name.
                    default:
                        msg = user1;
                        break;
                }
                break;

            case REQUEST:
                // Dynamic message based on relationship type
                switch(this.relationshipType) {
                    case AGENT:
                        msg = String.format(agentPendMsg, user1);
                        break;
                    case CLIENT:
                        msg = String.format(clientPendMsg, user1);
                        break;
                    case FRIEND:
                        msg = String.format(friendPendMsg, user1);
                        break;
                    case FOLLOWER:
                        msg = String.format(followPendMsg, user1);
                        break;
                    default:
                        msg = user1;
                        break;
                }
                break;

            case CREATE:
                // The cast holds because CREATE is set only for NotificationRelationCreateItem.
                // RelatedUser must be present for its name to be read.
                String user2 = ((NotificationRelationItem.NotificationRelationCreateItem) item).RelatedUser.getDisplayName();

                // Dynamic message based on relationship type

                switch(this.relationshipType) {
                    case AGENT:
                        msg = String.format(user1MsgListAgent, user1, user2);
                        break;
                    case CLIENT:
                        msg = String.format(user1MsgListClient, user1, user2);
                        break;
                    case FOLLOWER:
                        msg = String.format(user1MsgFollow, user1, user2);
                        break;
                    case FRIEND:
                        msg = String.format(user1MsgFriend, user1, user2);
                        break;
                    default:
                        // An unhandled relationship kind falls back to both names joined by a
                        // comma.
                        msg = String.format("%s, %s", user1, user2);
                        break;
                }
                break;

            default:
                // Generic fallback
                msg = super.getMainText().toString();
                break;
        }

        return msg;
    }

    @Override
    protected HsUserItem getMainUser() {
        // Also drives the inherited buildRelatedIntent(), so a tap opens this user's profile.
        return item.User;
    }

    @Override
    public int getIcon() {
        // Every relation event uses the same icon as the base delegate.
        return R.drawable.ic_indicator_person;
    }
}
