/*
 * Declares six callbacks, three of them keyed by a position, for an implementer to handle actions
 * raised by a caller.
 */
package com.velderel.boaojinti.interfaceL;

public interface FriendListInterFace {
    /**
     * 点赞
     */
    void good(int position);

    /**
     * 查看大图
     */
    void lookPicture(String[] url);

    void share(String title, long price);

    void vadio(int url);
    
    void delete(int position);
    
    void pay(int position);

}
