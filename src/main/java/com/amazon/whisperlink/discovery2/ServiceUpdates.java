/*
 * Defines a Thrift service with two calls. servicesUpdate sends a string filter map along with a
 * list of DeviceEndpoint structs, and refreshComplete sends only the filter. On the sending side,
 * Client wraps the arguments in the matching args struct, writes it as a CALL message and flushes
 * it without waiting for a reply. On the receiving side, Processor reads the message name, decodes
 * the args struct, and passes the fields to an Iface implementation. Processor writes back only an
 * EXCEPTION message, either for an unknown method name or for a protocol error.
 */
package com.amazon.whisperlink.discovery2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.thrift.TApplicationException;
import org.apache.thrift.TException;
import org.apache.thrift.TProcessor;
import org.apache.thrift.TServiceClient;
import org.apache.thrift.TServiceClientFactory;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TMap;
import org.apache.thrift.protocol.TMessage;
import org.apache.thrift.protocol.TMessageType;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;

public class ServiceUpdates {

    /**
     * Rejects a negative size from the stream before any collection is built or loop runs. A size
     * of zero is allowed and gives an empty map or list.
     */
    private static void checkContainerSize(int size) throws TProtocolException {
        if (size < 0) {
            throw new TProtocolException(TProtocolException.NEGATIVE_SIZE, "Negative container size: " + size);
        }
    }

    /**
     * Implemented by the receiving side; Processor calls these methods with the decoded arguments.
     */
    public interface Iface {
        void refreshComplete(Map<String, String> map) throws TException;

        void servicesUpdate(Map<String, String> map, List<DeviceEndpoint> list) throws TException;
    }

    public static class Client implements Iface, TServiceClient {
        /**
         * Incremented before each call, so the first call sends 1. It is never matched against a
         * reply, because the client reads none.
         */
        protected int sequenceId;
        protected TProtocol inputProtocol;
        protected TProtocol outputProtocol;

        /**
         * The single-protocol variants use the same protocol for both input and output.
         */
        public static class ClientFactory implements TServiceClientFactory {
            @Override 
            public TServiceClient getClient(TProtocol protocol) {
                return createClient(protocol);
            }

            @Override 
            public TServiceClient getClient(TProtocol inputProtocol, TProtocol outputProtocol) {
                return createClient(inputProtocol, outputProtocol);
            }

            public Client createClient(TProtocol protocol) {
                return new Client(protocol, protocol);
            }

            public Client createClient(TProtocol inputProtocol, TProtocol outputProtocol) {
                return new Client(inputProtocol, outputProtocol);
            }
        }

        public Client(TProtocol iprot, TProtocol oprot) {
            this.inputProtocol = iprot;
            this.outputProtocol = oprot;
        }

        @Override 
        public TProtocol getInputProtocol() {
            return this.inputProtocol;
        }

        @Override 
        public TProtocol getOutputProtocol() {
            return this.outputProtocol;
        }

        @Override 
        public void servicesUpdate(Map<String, String> filter, List<DeviceEndpoint> serviceEndpointList) throws TException {
            this.outputProtocol.writeMessageBegin(new TMessage("servicesUpdate", TMessageType.CALL, ++this.sequenceId));
            ServicesUpdateArgs args = new ServicesUpdateArgs();
            args.filter = filter;
            args.serviceEndpointList = serviceEndpointList;
            args.write(this.outputProtocol);
            this.outputProtocol.writeMessageEnd();
            this.outputProtocol.getTransport().flush();
        }

        @Override 
        public void refreshComplete(Map<String, String> filter) throws TException {
            // Same sequence as servicesUpdate, with the filter as the only argument.
            this.outputProtocol.writeMessageBegin(new TMessage("refreshComplete", TMessageType.CALL, ++this.sequenceId));
            RefreshCompleteArgs args = new RefreshCompleteArgs();
            args.filter = filter;
            args.write(this.outputProtocol);
            this.outputProtocol.writeMessageEnd();
            this.outputProtocol.getTransport().flush();
        }
    }

    /**
     * Field ids 1 and 2 must agree between writer and reader; otherwise the reader skips the field
     * and leaves it null.
     */
    public static final class ServicesUpdateArgs implements Serializable {
        private static final TField FILTER_FIELD = new TField("filter", TType.MAP, (short) 1);
        private static final TField SERVICE_ENDPOINT_LIST_FIELD = new TField("serviceEndpointList", TType.LIST, (short) 2);
        public Map<String, String> filter;
        public List<DeviceEndpoint> serviceEndpointList;

        public ServicesUpdateArgs() {
        }

        public ServicesUpdateArgs(Map<String, String> filter2, List<DeviceEndpoint> serviceEndpointList2) {
            this.filter = filter2;
            this.serviceEndpointList = serviceEndpointList2;
        }

        /**
         * A field whose wire type does not match is skipped, so its member stays null. Each list
         * element is decoded as a nested DeviceEndpoint struct.
         */
        public void read(TProtocol iprot) throws TException {
            iprot.readStructBegin();
            TField field = iprot.readFieldBegin();
            while (field.type != TType.STOP) {
                switch (field.id) {
                    case 1:
                        if (field.type == TType.MAP) {
                            TMap _map = iprot.readMapBegin();
                            checkContainerSize(_map.size);
                            // A new map is built on every occurrence of field 1. A repeated key
                            // inside the map keeps its last value, as HashMap.put overwrites.
                            this.filter = new HashMap();
                            for (int _i = 0; _i < _map.size; _i++) {
                                this.filter.put(iprot.readString(), iprot.readString());
                            }
                            iprot.readMapEnd();
                            break;
                        } else {
                            TProtocolUtil.skip(iprot, field.type);
                            break;
                        }
                    case 2:
                        if (field.type == TType.LIST) {
                            TList _list = iprot.readListBegin();
                            checkContainerSize(_list.size);
                            this.serviceEndpointList = new ArrayList();
                            for (int _i2 = 0; _i2 < _list.size; _i2++) {
                                DeviceEndpoint _elem = new DeviceEndpoint();
                                _elem.read(iprot);
                                this.serviceEndpointList.add(_elem);
                            }
                            iprot.readListEnd();
                            break;
                        } else {
                            TProtocolUtil.skip(iprot, field.type);
                            break;
                        }
                    default:
                        TProtocolUtil.skip(iprot, field.type);
                        break;
                }
                iprot.readFieldEnd();
                field = iprot.readFieldBegin();
            }
            iprot.readStructEnd();
        }

        /**
         * Null members are omitted and come out as null on the reading side. The map and list
         * headers take their counts from size(), so the entries written must match that count.
         */
        public void write(TProtocol oprot) throws TException {
            oprot.writeStructBegin(new TStruct("servicesUpdate_args"));
            if (this.filter != null) {
                oprot.writeFieldBegin(FILTER_FIELD);
                oprot.writeMapBegin(new TMap(TType.STRING, TType.STRING, this.filter.size()));
                for (Map.Entry<String, String> _iter : this.filter.entrySet()) {
                    oprot.writeString(_iter.getKey());
                    oprot.writeString(_iter.getValue());
                }
                oprot.writeMapEnd();
                oprot.writeFieldEnd();
            }
            if (this.serviceEndpointList != null) {
                oprot.writeFieldBegin(SERVICE_ENDPOINT_LIST_FIELD);
                // The element type is declared as STRUCT, because each DeviceEndpoint writes
                // itself as a nested struct.
                oprot.writeListBegin(new TList(TType.STRUCT, this.serviceEndpointList.size()));
                for (DeviceEndpoint _iter2 : this.serviceEndpointList) {
                    _iter2.write(oprot);
                }
                oprot.writeListEnd();
                oprot.writeFieldEnd();
            }
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    /**
     * Carries the single filter argument of refreshComplete and uses the same field id and wire
     * format as ServicesUpdateArgs' filter.
     */
    public static final class RefreshCompleteArgs implements Serializable {
        private static final TField FILTER_FIELD = new TField("filter", TType.MAP, (short) 1);
        public Map<String, String> filter;

        public RefreshCompleteArgs() {
        }

        public RefreshCompleteArgs(Map<String, String> filter2) {
            this.filter = filter2;
        }

        /**
         * Only field 1 is decoded; every other id is skipped. If the stream has no filter field,
         * filter stays null.
         */
        public void read(TProtocol iprot) throws TException {
            iprot.readStructBegin();
            TField field = iprot.readFieldBegin();
            while (field.type != TType.STOP) {
                switch (field.id) {
                    case 1:
                        if (field.type == TType.MAP) {
                            TMap _map = iprot.readMapBegin();
                            checkContainerSize(_map.size);
                            this.filter = new HashMap();
                            for (int _i = 0; _i < _map.size; _i++) {
                                this.filter.put(iprot.readString(), iprot.readString());
                            }
                            iprot.readMapEnd();
                            break;
                        } else {
                            TProtocolUtil.skip(iprot, field.type);
                            break;
                        }
                    default:
                        TProtocolUtil.skip(iprot, field.type);
                        break;
                }
                iprot.readFieldEnd();
                field = iprot.readFieldBegin();
            }
            iprot.readStructEnd();
        }

        public void write(TProtocol oprot) throws TException {
            oprot.writeStructBegin(new TStruct("refreshComplete_args"));
            if (this.filter != null) {
                oprot.writeFieldBegin(FILTER_FIELD);
                oprot.writeMapBegin(new TMap(TType.STRING, TType.STRING, this.filter.size()));
                for (Map.Entry<String, String> _iter : this.filter.entrySet()) {
                    oprot.writeString(_iter.getKey());
                    oprot.writeString(_iter.getValue());
                }
                oprot.writeMapEnd();
                oprot.writeFieldEnd();
            }
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    /**
     * Decodes incoming calls and forwards them to the Iface given at construction.
     */
    public static class Processor<I extends Iface> implements TProcessor {
        private Iface iface;

        public Processor(Iface iface2) {
            this.iface = iface2;
        }

        @Override 
        public boolean process(TProtocol iprot, TProtocol oprot) throws TException {
            return dispatch(iprot, oprot, null);
        }

        /**
         * Returns true for every message it completes, including unknown method names, and false
         * only after a TProtocolException. That catch covers both argument decoding and the
         * handler. Any other TException propagates to the caller, and no reply is written for it.
         */
        public boolean dispatch(TProtocol iprot, TProtocol oprot, TMessage msg) throws TException {
            // Reads the message header itself when the caller has not already done so
            if (msg == null) {
                msg = iprot.readMessageBegin();
            }
            int seqid = msg.seqid;
            try {
                if (msg.name.equals("servicesUpdate")) {
                    ServicesUpdateArgs args = new ServicesUpdateArgs();
                    // The arguments and message end are fully consumed before the handler runs, so
                    // the handler never sees a partly read message. No reply is written on
                    // success.
                    args.read(iprot);
                    iprot.readMessageEnd();
                    this.iface.servicesUpdate(args.filter, args.serviceEndpointList);
                    return true;
                } else if (msg.name.equals("refreshComplete")) {
                    RefreshCompleteArgs args2 = new RefreshCompleteArgs();
                    args2.read(iprot);
                    iprot.readMessageEnd();
                    this.iface.refreshComplete(args2.filter);
                    return true;
                } else {
                    // Skips the unread argument struct so the stream stays aligned for the next
                    // message. It then replies with an exception of code 1 that names the method,
                    // echoing the caller's seqid.
                    TProtocolUtil.skip(iprot, TType.STRUCT);
                    iprot.readMessageEnd();
                    TApplicationException x = new TApplicationException(1, "Invalid method name: '" + msg.name + "'");
                    oprot.writeMessageBegin(new TMessage(msg.name, TMessageType.EXCEPTION, msg.seqid));
                    x.write(oprot);
                    oprot.writeMessageEnd();
                    oprot.getTransport().flush();
                    return true;
                }
            } catch (TProtocolException e) {
                // Finishes the message and replies with an exception of code 7 carrying the error
                // text. The seqid is the one read from the header, so the caller can match the
                // reply to its call.
                iprot.readMessageEnd();
                TApplicationException x2 = new TApplicationException(7, e.getMessage());
                oprot.writeMessageBegin(new TMessage(msg.name, TMessageType.EXCEPTION, seqid));
                x2.write(oprot);
                oprot.writeMessageEnd();
                oprot.getTransport().flush();
                return false;
            }
        }
    }
}
