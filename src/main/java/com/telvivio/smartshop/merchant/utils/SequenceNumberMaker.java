package com.telvivio.smartshop.merchant.utils;

/**
 * Gives each packet header the next sequence number for its reserved field.
 */
public class SequenceNumberMaker {
    private static final SequenceNumberMaker instance = new SequenceNumberMaker();
    private short sequence = 0;

    public static SequenceNumberMaker getInstance() {
        return instance;
    }

    public synchronized short make() {
        return ++sequence;
    }
}
