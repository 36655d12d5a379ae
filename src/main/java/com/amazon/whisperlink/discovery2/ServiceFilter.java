/*
 * Carries three remote calls over Thrift protocols, each sending a string-to-string filter map and
 * a Listener. Client writes a CALL message for each call, and only refresh then reads a reply;
 * addServiceFilter and removeServiceFilter return as soon as the request is flushed. On the
 * serving side, Processor reads one message, decodes the matching argument struct, and hands its
 * fields to an Iface implementation, writing a REPLY only for refresh. The nested argument and
 * result structs fix the wire layout both sides share: filter as field 1, callback as field 2, and
 * refresh's boolean as field 0.
 */
package com.amazon.whisperlink.discovery2;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.TApplicationException;
import org.apache.thrift.TException;
import org.apache.thrift.TProcessor;
import org.apache.thrift.TServiceClient;
import org.apache.thrift.TServiceClientFactory;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TMap;
import org.apache.thrift.protocol.TMessage;
import org.apache.thrift.protocol.TMessageType;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;

public class ServiceFilter {

    /**
     * Operations a server implements and Client also implements, so both sides pass the same
     * filter map and Listener arguments.
     */
    public interface Iface {
        void addServiceFilter(Map<String, String> map, Listener listener) throws TException;

        boolean refresh(Map<String, String> map, Listener listener) throws TException;

        void removeServiceFilter(Map<String, String> map, Listener listener) throws TException;
    }

    /**
     * Keeps a running sequence counter and, for refresh, reads the next message on inputProtocol
     * as the reply, so calls on one Client must not interleave.
     */
    public static class Client implements Iface, TServiceClient {
        protected TProtocol inputProtocol;
        protected TProtocol outputProtocol;
        /**
         * Incremented before each call is written; refresh compares it with the seqid of the
         * reply.
         */
        protected int seqid;

        public static class ClientFactory implements TServiceClientFactory {
            public TServiceClient getClient(TProtocol prot) {
                return createClient(prot);
            }

            public TServiceClient getClient(TProtocol iprot, TProtocol oprot) {
                return createClient(iprot, oprot);
            }

            /**
             * One protocol serves as both input and output.
             */
            public Client createClient(TProtocol prot) {
                return new Client(prot, prot);
            }

            public Client createClient(TProtocol iprot, TProtocol oprot) {
                return new Client(iprot, oprot);
            }
        }

        public Client(TProtocol iprot, TProtocol oprot) {
            this.inputProtocol = iprot;
            this.outputProtocol = oprot;
        }

        public TProtocol getInputProtocol() {
            return this.inputProtocol;
        }

        public TProtocol getOutputProtocol() {
            return this.outputProtocol;
        }

        /**
         * Sent without reading any reply, so only errors while writing or flushing reach the
         * caller.
         */
        public void addServiceFilter(Map<String, String> filter, Listener callback) throws TException {
            this.outputProtocol.writeMessageBegin(new TMessage("addServiceFilter", TMessageType.CALL, ++this.seqid));
            new AddServiceFilterArgs(filter, callback).write(this.outputProtocol);
            this.outputProtocol.writeMessageEnd();
            // Pushes the buffered message out to the transport; on a buffered transport the call
            // would otherwise stay unsent.
            this.outputProtocol.getTransport().flush();
        }

        public void removeServiceFilter(Map<String, String> filter, Listener callback) throws TException {
            this.outputProtocol.writeMessageBegin(new TMessage("removeServiceFilter", TMessageType.CALL, ++this.seqid));
            new RemoveServiceFilterArgs(filter, callback).write(this.outputProtocol);
            this.outputProtocol.writeMessageEnd();
            this.outputProtocol.getTransport().flush();
        }

        /**
         * Blocks until a reply arrives; a server exception message is decoded and rethrown, and a
         * reply whose seqid differs from the one just sent, or one with no success field, becomes
         * a TApplicationException.
         */
        public boolean refresh(Map<String, String> filter, Listener callback) throws TException {
            this.seqid++;
            this.outputProtocol.writeMessageBegin(new TMessage("refresh", TMessageType.CALL, this.seqid));
            new RefreshArgs(filter, callback).write(this.outputProtocol);
            this.outputProtocol.writeMessageEnd();
            this.outputProtocol.getTransport().flush();
            TMessage msg = this.inputProtocol.readMessageBegin();
            // The EXCEPTION check comes before the seqid check, so a server exception is thrown
            // even when its seqid does not match.
            if (msg.type == TMessageType.EXCEPTION) {
                TApplicationException x = TApplicationException.read(this.inputProtocol);
                this.inputProtocol.readMessageEnd();
                throw x;
            } else if (msg.seqid != this.seqid) {
                throw new TApplicationException(4, "refresh failed: out of sequence response");
            } else {
                RefreshResult result = new RefreshResult();
                result.read(this.inputProtocol);
                this.inputProtocol.readMessageEnd();
                // The flag, not the boolean value, tells whether field 0 was present; a reply
                // without it would otherwise read as false.
                if (result.setFlags[0]) {
                    return result.success;
                }
                throw new TApplicationException(5, "refresh failed: unknown result");
            }
        }
    }

    /**
     * Serving side: turns one incoming message into a call on the Iface given to the constructor.
     */
    public static class Processor<I extends Iface> implements TProcessor {
        private Iface iface;

        public Processor(Iface iface) {
            this.iface = iface;
        }

        /**
         * Passes null so that dispatch reads the message header itself.
         */
        public boolean process(TProtocol iprot, TProtocol oprot) throws TException {
            return dispatch(iprot, oprot, null);
        }

        /**
         * msg may be a header already read by the caller and is read here when null. Only
         * TProtocolException is caught, answering with an EXCEPTION message and returning false;
         * any other exception propagates with no reply written.
         */
        public boolean dispatch(TProtocol iprot, TProtocol oprot, TMessage msg) throws TException {
            if (msg == null) {
                msg = iprot.readMessageBegin();
            }
            int seqid = msg.seqid;
            try {
                if (msg.name.equals("addServiceFilter")) {
                    AddServiceFilterArgs args = new AddServiceFilterArgs();
                    args.read(iprot);
                    iprot.readMessageEnd();
                    // Argument fields absent from the message reach the Iface as null.
                    this.iface.addServiceFilter(args.filter, args.callback);
                } else if (msg.name.equals("removeServiceFilter")) {
                    RemoveServiceFilterArgs args2 = new RemoveServiceFilterArgs();
                    args2.read(iprot);
                    iprot.readMessageEnd();
                    this.iface.removeServiceFilter(args2.filter, args2.callback);
                } else if (msg.name.equals("refresh")) {
                    RefreshArgs args3 = new RefreshArgs();
                    args3.read(iprot);
                    iprot.readMessageEnd();
                    // The flag is set by hand so that write includes field 0; without it the
                    // client would report an unknown result.
                    RefreshResult result = new RefreshResult();
                    result.success = this.iface.refresh(args3.filter, args3.callback);
                    result.setFlags[0] = true;
                    // Replies under the request's seqid so the client's sequence check passes.
                    oprot.writeMessageBegin(new TMessage("refresh", TMessageType.REPLY, seqid));
                    result.write(oprot);
                    oprot.writeMessageEnd();
                    oprot.getTransport().flush();
                } else {
                    // The unread arguments are skipped as one struct so the input stays aligned
                    // for the next message.
                    TProtocolUtil.skip(iprot, TType.STRUCT);
                    iprot.readMessageEnd();
                    TApplicationException x2 = new TApplicationException(1, "Invalid method name: '" + msg.name + "'");
                    oprot.writeMessageBegin(new TMessage(msg.name, TMessageType.EXCEPTION, msg.seqid));
                    x2.write(oprot);
                    oprot.writeMessageEnd();
                    oprot.getTransport().flush();
                }
                return true;
            } catch (TProtocolException e) {
                // Finishes the request message before replying; the exception message reuses the
                // request's name and seqid so the client can match it.
                iprot.readMessageEnd();
                TApplicationException x = new TApplicationException(7, e.getMessage());
                oprot.writeMessageBegin(new TMessage(msg.name, TMessageType.EXCEPTION, seqid));
                x.write(oprot);
                oprot.writeMessageEnd();
                oprot.getTransport().flush();
                // false tells the caller that this request failed.
                return false;
            }
        }
    }

    /**
     * Wire form of addServiceFilter's arguments. Either field may be null: write leaves a null
     * field out, and read leaves it null when absent.
     */
    public static final class AddServiceFilterArgs implements Serializable {
        private static final TField CALLBACK_FIELD_DESC = new TField("callback", TType.STRUCT, (short) 2);
        private static final TField FILTER_FIELD_DESC = new TField("filter", TType.MAP, (short) 1);
        public Listener callback;
        public Map<String, String> filter;

        public AddServiceFilterArgs() {
        }

        public AddServiceFilterArgs(Map<String, String> filter, Listener callback) {
            this.filter = filter;
            this.callback = callback;
        }

        /**
         * Loops over fields until STOP, closing the struct before returning; wrong-typed or
         * unknown fields are skipped.
         */
        public void read(TProtocol iprot) throws TException {
            iprot.readStructBegin();
            while (true) {
                TField field = iprot.readFieldBegin();
                if (field.type == TType.STOP) {
                    iprot.readStructEnd();
                    return;
                }
                TMap map;
                switch (field.id) {
                    case (short) 1:
                        if (field.type != TType.MAP) {
                            TProtocolUtil.skip(iprot, field.type);
                            break;
                        }
                        map = iprot.readMapBegin();
                        // Replaces any earlier filter, with capacity twice the announced entry
                        // count as a size hint.
                        this.filter = new HashMap(map.size * 2);
                        for (int i = 0; i < map.size; i++) {
                            this.filter.put(iprot.readString(), iprot.readString());
                        }
                        iprot.readMapEnd();
                        break;
                    case (short) 2:
                        if (field.type != TType.STRUCT) {
                            TProtocolUtil.skip(iprot, field.type);
                            break;
                        }
                        // The callback is decoded by Listener's own read, which consumes its whole
                        // nested struct.
                        this.callback = new Listener();
                        this.callback.read(iprot);
                        break;
                    default:
                        TProtocolUtil.skip(iprot, field.type);
                        break;
                }
                iprot.readFieldEnd();
            }
        }

        /**
         * Field ids written here must match the case labels in read: filter is 1, callback is 2.
         */
        public void write(TProtocol oprot) throws TException {
            oprot.writeStructBegin(new TStruct("addServiceFilter_args"));
            if (this.filter != null) {
                oprot.writeFieldBegin(FILTER_FIELD_DESC);
                oprot.writeMapBegin(new TMap(TType.STRING, TType.STRING, this.filter.size()));
                for (Map.Entry<String, String> entry : this.filter.entrySet()) {
                    oprot.writeString(entry.getKey());
                    oprot.writeString(entry.getValue());
                }
                oprot.writeMapEnd();
                oprot.writeFieldEnd();
            }
            if (this.callback != null) {
                oprot.writeFieldBegin(CALLBACK_FIELD_DESC);
                this.callback.write(oprot);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    /**
     * Same layout and rules as AddServiceFilterArgs, differing only in the struct name written;
     * Processor picks which struct to read from the message name.
     */
    public static final class RemoveServiceFilterArgs implements Serializable {
        private static final TField CALLBACK_FIELD_DESC = new TField("callback", TType.STRUCT, (short) 2);
        private static final TField FILTER_FIELD_DESC = new TField("filter", TType.MAP, (short) 1);
        public Listener callback;
        public Map<String, String> filter;

        public RemoveServiceFilterArgs() {
        }

        public RemoveServiceFilterArgs(Map<String, String> filter, Listener callback) {
            this.filter = filter;
            this.callback = callback;
        }

        public void read(TProtocol iprot) throws TException {
            iprot.readStructBegin();
            while (true) {
                TField field = iprot.readFieldBegin();
                if (field.type == TType.STOP) {
                    iprot.readStructEnd();
                    return;
                }
                TMap map;
                switch (field.id) {
                    case (short) 1:
                        if (field.type != TType.MAP) {
                            TProtocolUtil.skip(iprot, field.type);
                            break;
                        }
                        map = iprot.readMapBegin();
                        // Replaces any earlier filter.
                        this.filter = new HashMap(map.size * 2);
                        for (int i = 0; i < map.size; i++) {
                            this.filter.put(iprot.readString(), iprot.readString());
                        }
                        iprot.readMapEnd();
                        break;
                    case (short) 2:
                        if (field.type != TType.STRUCT) {
                            TProtocolUtil.skip(iprot, field.type);
                            break;
                        }
                        this.callback = new Listener();
                        this.callback.read(iprot);
                        break;
                    default:
                        TProtocolUtil.skip(iprot, field.type);
                        break;
                }
                iprot.readFieldEnd();
            }
        }

        public void write(TProtocol oprot) throws TException {
            oprot.writeStructBegin(new TStruct("removeServiceFilter_args"));
            if (this.filter != null) {
                oprot.writeFieldBegin(FILTER_FIELD_DESC);
                oprot.writeMapBegin(new TMap(TType.STRING, TType.STRING, this.filter.size()));
                for (Map.Entry<String, String> entry : this.filter.entrySet()) {
                    oprot.writeString(entry.getKey());
                    oprot.writeString(entry.getValue());
                }
                oprot.writeMapEnd();
                oprot.writeFieldEnd();
            }
            if (this.callback != null) {
                oprot.writeFieldBegin(CALLBACK_FIELD_DESC);
                this.callback.write(oprot);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    /**
     * Same field layout as the other two argument structs, carrying the refresh request.
     */
    public static final class RefreshArgs implements Serializable {
        private static final TField CALLBACK_FIELD_DESC = new TField("callback", TType.STRUCT, (short) 2);
        private static final TField FILTER_FIELD_DESC = new TField("filter", TType.MAP, (short) 1);
        public Listener callback;
        public Map<String, String> filter;

        public RefreshArgs() {
        }

        public RefreshArgs(Map<String, String> filter, Listener callback) {
            this.filter = filter;
            this.callback = callback;
        }

        public void read(TProtocol iprot) throws TException {
            iprot.readStructBegin();
            while (true) {
                TField field = iprot.readFieldBegin();
                if (field.type == TType.STOP) {
                    iprot.readStructEnd();
                    return;
                }
                TMap map;
                switch (field.id) {
                    case (short) 1:
                        if (field.type != TType.MAP) {
                            TProtocolUtil.skip(iprot, field.type);
                            break;
                        }
                        map = iprot.readMapBegin();
                        // Replaces any earlier filter.
                        this.filter = new HashMap(map.size * 2);
                        for (int i = 0; i < map.size; i++) {
                            this.filter.put(iprot.readString(), iprot.readString());
                        }
                        iprot.readMapEnd();
                        break;
                    case (short) 2:
                        if (field.type != TType.STRUCT) {
                            TProtocolUtil.skip(iprot, field.type);
                            break;
                        }
                        // A new Listener is created for each callback field read, so an earlier
                        // callback is dropped.
                        this.callback = new Listener();
                        this.callback.read(iprot);
                        break;
                    default:
                        TProtocolUtil.skip(iprot, field.type);
                        break;
                }
                iprot.readFieldEnd();
            }
        }

        public void write(TProtocol oprot) throws TException {
            oprot.writeStructBegin(new TStruct("refresh_args"));
            if (this.filter != null) {
                oprot.writeFieldBegin(FILTER_FIELD_DESC);
                oprot.writeMapBegin(new TMap(TType.STRING, TType.STRING, this.filter.size()));
                for (Map.Entry<String, String> entry : this.filter.entrySet()) {
                    oprot.writeString(entry.getKey());
                    oprot.writeString(entry.getValue());
                }
                oprot.writeMapEnd();
                oprot.writeFieldEnd();
            }
            if (this.callback != null) {
                oprot.writeFieldBegin(CALLBACK_FIELD_DESC);
                this.callback.write(oprot);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    /**
     * Holds refresh's boolean outcome; setFlags[0] records whether success was actually set or
     * read, since a value of false alone cannot show that.
     */
    public static final class RefreshResult implements Serializable {
        private static final int UNSET = 0;
        private static final TField SUCCESS_FIELD_DESC = new TField("success", TType.BOOL, (short) 0);
        public boolean success;
        private boolean[] setFlags = new boolean[1];

        public RefreshResult() {
        }

        /**
         * Marks success present so that write will emit it.
         */
        public RefreshResult(boolean success) {
            this.success = success;
            this.setFlags[0] = true;
        }

        /**
         * A reply without field 0, or with field 0 of a non-bool type, leaves the flag off, which
         * Client.refresh treats as an unknown result.
         */
        public void read(TProtocol iprot) throws TException {
            iprot.readStructBegin();
            while (true) {
                TField field = iprot.readFieldBegin();
                if (field.type == TType.STOP) {
                    iprot.readStructEnd();
                    return;
                }
                switch (field.id) {
                    case (short) 0:
                        if (field.type != TType.BOOL) {
                            TProtocolUtil.skip(iprot, field.type);
                            break;
                        }
                        this.success = iprot.readBool();
                        this.setFlags[0] = true;
                        break;
                    default:
                        TProtocolUtil.skip(iprot, field.type);
                        break;
                }
                iprot.readFieldEnd();
            }
        }

        /**
         * Omits success when the flag is off, producing an empty struct.
         */
        public void write(TProtocol oprot) throws TException {
            oprot.writeStructBegin(new TStruct("refresh_result"));
            if (this.setFlags[0]) {
                oprot.writeFieldBegin(SUCCESS_FIELD_DESC);
                oprot.writeBool(this.success);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }
}
