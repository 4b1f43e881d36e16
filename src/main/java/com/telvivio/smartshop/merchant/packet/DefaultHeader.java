/*
 * Fills in a protocol header for an outgoing request from a service id, command id and user id.
 * Both constructors set the header version to 1 and the client version to
 * IMApplication.PROTOCOL_VERSION, and give each header a fresh value from SequenceNumberMaker. The
 * only difference between them is the encrypt flag, which the shorter constructor leaves at 0.
 */
package com.telvivio.smartshop.merchant.packet;

import com.telvivio.smartshop.merchant.IMApplication;
import com.telvivio.smartshop.merchant.utils.SequenceNumberMaker;

public class DefaultHeader extends Header
{

    private byte version = 1;

    public DefaultHeader(int serviceid, int commandid, int userid) {
        this.setVersion(version);
        this.setClientversion(IMApplication.PROTOCOL_VERSION);
        // The int ids are narrowed by cast, so a service id above 127 or a command id above 32767
        // wraps instead of failing.
        this.setServiceId((byte) serviceid);
        this.setCommandId((short) commandid);
        this.setUserid(userid);
        this.setEncrypt((byte) 0);
        // The value is taken when the header is built, so each DefaultHeader gets its own value
        // rather than one per send.
        this.setReserved(SequenceNumberMaker.getInstance().make());
    }

    public DefaultHeader(int serviceid, int commandid, int userid, byte encrypt) {
        this.setVersion(version);
        this.setClientversion(IMApplication.PROTOCOL_VERSION);
        this.setServiceId((byte) serviceid);
        this.setCommandId((short) commandid);
        this.setUserid(userid);
        this.setEncrypt(encrypt);
        this.setReserved(SequenceNumberMaker.getInstance().make());
    }
}
