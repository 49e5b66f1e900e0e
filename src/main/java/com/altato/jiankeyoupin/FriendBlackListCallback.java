/*
 * Receives lists of changed string entries, with one method each for friends deleted, friends
 * added or updated, entries added to the black list, and entries removed from it.
 */
package com.altato.jiankeyoupin;

import java.util.List;

public interface FriendBlackListCallback {
    void onDeletedFriends(List<String> deletedFriendList);
    void onAddedOrUpdatedFriends(List<String> addedOrUpdatedFriendList);
    void onAddUserToBlackList(List<String> blackList);
    void onRemoveUserFromBlackList(List<String> blackList);
}
