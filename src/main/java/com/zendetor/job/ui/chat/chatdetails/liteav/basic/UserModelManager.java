/*
 * Eager singleton holding a single UserModel, so a userId set through getUserModel() is seen by
 * every later caller.
 */
package com.zendetor.job.ui.chat.chatdetails.liteav.basic;

public class UserModelManager {

    private static final UserModelManager instance = new UserModelManager();
    private final UserModel userModel = new UserModel();

    public static UserModelManager getInstance() { return instance; }

    public UserModel getUserModel() { return userModel; }
}
