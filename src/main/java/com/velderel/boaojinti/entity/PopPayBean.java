package com.velderel.boaojinti.entity;

/**
 * 打赏礼物: a gift in the reward popup, with its picture (a drawable id), its name and its price in
 * points. black marks the gift the user picked; it starts false.
 */
public class PopPayBean {
    private int imageID;
    private String name;
    private int number;
    private boolean black;

    public PopPayBean(int imageID, String name, int number) {
        this.imageID = imageID;
        this.name = name;
        this.number = number;
    }

    public int getImageID() {
        return imageID;
    }

    public String getName() {
        return name;
    }

    public int getNumber() {
        return number;
    }

    public boolean getBlack() {
        return black;
    }

    public void setBlack(boolean black) {
        this.black = black;
    }
}
