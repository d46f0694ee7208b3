/*
 * Holds one mutable public userId, which is null until assigned.
 */
package com.zendetor.job.ui.chat.chatdetails.liteav.basic;

public class UserModel {
    public String userId;
}
