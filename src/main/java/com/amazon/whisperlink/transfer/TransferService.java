/*
 * Carries two remote calls, one to start a data transfer and one to cancel it. initiateTransfer
 * sends a Description of the data source, a string key and a Listener for the requester, and gets
 * back a SessionInfo; cancelTransfer sends an int session id and gets back nothing. Client packs
 * each call into an args struct, writes it as a CALL and blocks for the reply. Processor reads the
 * message, routes it by name to a TransferHandler and writes the matching result struct as the
 * REPLY. Replies are paired with calls by a sequence id that the client increments per call.
 */
package com.amazon.whisperlink.transfer;

import com.amazon.whisperlink.discovery2.Description;
import com.amazon.whisperlink.discovery2.Listener;

import java.io.Serializable;

import org.apache.thrift.TApplicationException;
import org.apache.thrift.TException;
import org.apache.thrift.TProcessor;
import org.apache.thrift.TServiceClient;
import org.apache.thrift.TServiceClientFactory;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TMessage;
import org.apache.thrift.protocol.TMessageType;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;

public class TransferService {

    public static interface TransferHandler {

        /**
         * Returns the SessionInfo for the new transfer. On the wire a null return cannot be told
         * apart from a missing result, so the remote client reports it as MISSING_RESULT rather
         * than returning null.
         */
        public SessionInfo initiateTransfer(Description desc, String dataKey, Listener requester)
        throws TException;

        public void cancelTransfer(int sessionId)
        throws TException;

    }

    /**
     * Routes incoming calls by name to the handler. Any name other than initiateTransfer or
     * cancelTransfer gets an UNKNOWN_METHOD exception reply, and the loop can carry on with the
     * next message.
     */
    public static class Processor<I extends TransferHandler> implements TProcessor {

        public Processor(TransferHandler handler) {
            this.handler = handler;
        }

        @Override
        public boolean process(TProtocol inProtocol, TProtocol outProtocol)
            throws TException {
            return processMessage(inProtocol, outProtocol, null);
        }

        /**
         * Pass msg when the header was already read. Returns true for any reply that was written
         * and false after a TProtocolException answered with PROTOCOL_ERROR. Other exceptions,
         * including those thrown by the handler, propagate with no reply.
         */
        public boolean processMessage(TProtocol iproto, TProtocol oproto, TMessage msg)
            throws TException {
            // Read the message header unless the caller already did
            if (msg == null) {
                msg = iproto.readMessageBegin();
            }
            int seqId = msg.seqid;
            try {
                // Names are compared exactly, so any difference in case or spelling falls through
                // to the unknown-method branch.
                if (msg.name.equals("initiateTransfer")) {
                    InitiateTransferArgs args = new InitiateTransferArgs();
                    args.read(iproto);
                    iproto.readMessageEnd();
                    InitiateTransferResult result = new InitiateTransferResult();
                    // The handler's SessionInfo goes into field 0 of the result; a null return
                    // leaves the result empty on the wire.
                    result.result = handler.initiateTransfer(args.dataSource, args.dataKey, args.requester);
                    oproto.writeMessageBegin(new TMessage("initiateTransfer", TMessageType.REPLY, seqId));
                    result.write(oproto);
                    oproto.writeMessageEnd();
                    oproto.getTransport().flush();
                } else if (msg.name.equals("cancelTransfer")) {
                    CancelTransferArgs args = new CancelTransferArgs();
                    args.read(iproto);
                    // The message end is read before the handler runs, so the input is free for
                    // the next message even if the handler is slow.
                    iproto.readMessageEnd();
                    CancelTransferResult result = new CancelTransferResult();
                    // cancelTransfer returns nothing, so the reply is an empty result, sent only
                    // after the handler returns without throwing.
                    handler.cancelTransfer(args.sessionId);
                    oproto.writeMessageBegin(new TMessage("cancelTransfer", TMessageType.REPLY, seqId));
                    result.write(oproto);
                    oproto.writeMessageEnd();
                    oproto.getTransport().flush();
                } else {
                    // Skipping the whole argument struct keeps the input aligned, even though its
                    // contents are never looked at.
                    TProtocolUtil.skip(iproto, TType.STRUCT);
                    iproto.readMessageEnd();
                    TApplicationException e = new TApplicationException(TApplicationException.UNKNOWN_METHOD, "Invalid method name: '" + msg.name + "'");
                    oproto.writeMessageBegin(new TMessage(msg.name, TMessageType.EXCEPTION, msg.seqid));
                    e.write(oproto);
                    oproto.writeMessageEnd();
                    oproto.getTransport().flush();
                }
                return true;
            }
            catch (TProtocolException e) {
                // Closes the half-read message and answers with the same sequence id, so the
                // waiting client gets an exception instead of a mismatched reply.
                iproto.readMessageEnd();
                TApplicationException x = new TApplicationException(TApplicationException.PROTOCOL_ERROR, e.getMessage());
                oproto.writeMessageBegin(new TMessage(msg.name, TMessageType.EXCEPTION, seqId));
                x.write(oproto);
                oproto.writeMessageEnd();
                oproto.getTransport().flush();
                return false;
            }
        }

        private TransferHandler handler;

    }

    /**
     * Proxy that makes a remote TransferHandler look local. Each method writes one CALL and then
     * blocks for its reply on inputProtocol, and both methods share seqId, so calls on one
     * instance must not overlap.
     */
    public static class Client implements TransferHandler, TServiceClient {

        /**
         * Builds clients for code that works with the generic TServiceClientFactory interface. The
         * single-protocol variant uses one protocol for both directions.
         */
        public static class Factory implements TServiceClientFactory {
            public Factory() {}

            @Override
            public TServiceClient getClient(TProtocol prot) {
                return createClient(prot);
            }

            @Override
            public TServiceClient getClient(TProtocol iprot, TProtocol oprot) {
                return createClient(iprot, oprot);
            }

            public Client createClient(TProtocol prot) {
                return new Client(prot, prot);
            }

            public Client createClient(TProtocol iprot, TProtocol oprot) {
                return new Client(iprot, oprot);
            }
        }

        public Client(TProtocol iprot, TProtocol oprot) {
            inputProtocol = iprot;
            outputProtocol = oprot;
        }

        protected TProtocol inputProtocol;
        protected TProtocol outputProtocol;
        /**
         * Shared by both methods: calling initiateTransfer and then cancelTransfer sends ids 1 and
         * 2.
         */
        protected int seqId;

        @Override
        public TProtocol getInputProtocol() {
            return inputProtocol;
        }

        @Override
        public TProtocol getOutputProtocol() {
            return outputProtocol;
        }

        @Override
        public SessionInfo initiateTransfer(Description desc, String dataKey, Listener requester)
        throws TException {
            outputProtocol.writeMessageBegin(new TMessage("initiateTransfer", TMessageType.CALL, ++seqId));
            InitiateTransferArgs args = new InitiateTransferArgs(desc, dataKey, requester);
            args.write(outputProtocol);
            outputProtocol.writeMessageEnd();
            outputProtocol.getTransport().flush();
            // Blocks until the server's reply header arrives on inputProtocol.
            TMessage msg = inputProtocol.readMessageBegin();
            // An EXCEPTION reply is checked before the sequence id, so a server-side
            // UNKNOWN_METHOD or PROTOCOL_ERROR is thrown here as it was received.
            if (msg.type == TMessageType.EXCEPTION) {
                TApplicationException x = TApplicationException.read(inputProtocol);
                inputProtocol.readMessageEnd();
                throw x;
            } else if (msg.seqid != seqId) {
                // A reply whose id differs from the one just sent is rejected with
                // BAD_SEQUENCE_ID.
                throw new TApplicationException(TApplicationException.BAD_SEQUENCE_ID, "initiateTransfer failed: out of sequence response");
            } else {
                InitiateTransferResult result = new InitiateTransferResult();
                result.read(inputProtocol);
                inputProtocol.readMessageEnd();
                // Example: the handler returns null, so InitiateTransferResult.write omits field 0
                // and read here leaves result null. This call then throws MISSING_RESULT instead
                // of returning null.
                if (result.result != null) {
                    return result.result;
                } else {
                    throw new TApplicationException(TApplicationException.MISSING_RESULT, "initiateTransfer failed: unknown result");
                }
            }
        }

        @Override
        public void cancelTransfer(int sessionId)
        throws TException {
            // Same pattern as initiateTransfer, with the next sequence id from the shared counter.
            outputProtocol.writeMessageBegin(new TMessage("cancelTransfer", TMessageType.CALL, ++seqId));
            CancelTransferArgs args = new CancelTransferArgs(sessionId);
            args.write(outputProtocol);
            outputProtocol.writeMessageEnd();
            outputProtocol.getTransport().flush();
            TMessage msg = inputProtocol.readMessageBegin();
            if (msg.type == TMessageType.EXCEPTION) {
                TApplicationException x = TApplicationException.read(inputProtocol);
                inputProtocol.readMessageEnd();
                throw x;
            } else if (msg.seqid != seqId) {
                throw new TApplicationException(TApplicationException.BAD_SEQUENCE_ID, "cancelTransfer failed: out of sequence response");
            } else {
                // The reply is empty, so reading it only consumes the STOP marker; returning
                // normally is the only sign of success.
                CancelTransferResult result = new CancelTransferResult();
                result.read(inputProtocol);
                inputProtocol.readMessageEnd();
            }
        }

    }


    /**
     * Wire form of the initiateTransfer arguments: dataSource is field 1, dataKey is field 2 and
     * requester is field 3. Each field is a reference and may be absent.
     */
    public static final class InitiateTransferArgs implements Serializable {

        public InitiateTransferArgs() {
        }

        public InitiateTransferArgs(Description dataSource, String dataKey, Listener requester) {
            this.dataSource = dataSource;
            this.dataKey = dataKey;
            this.requester = requester;
        }

        private static final TField dataSourceField = new TField("dataSource", TType.STRUCT, (short)1);
        private static final TField dataKeyField = new TField("dataKey", TType.STRING, (short)2);
        private static final TField requesterField = new TField("requester", TType.STRUCT, (short)3);
        public Description dataSource;
        public String dataKey;
        public Listener requester;


        /**
         * The nested Description and Listener structs decode themselves from the same protocol. A
         * field with the wrong type or an unknown id is skipped, and members whose fields never
         * arrive stay null.
         */
        public void read(TProtocol iprot)
        throws TException {
            TField __field;
            iprot.readStructBegin();
            while (true) {
                __field = iprot.readFieldBegin();
                if (__field.type == TType.STOP) {
                    break;
                }
                switch (__field.id) {
                    case 1:
                        if (__field.type == TType.STRUCT) {
                            dataSource = new Description();
                            dataSource.read(iprot);
                        } else {
                            TProtocolUtil.skip(iprot, __field.type);
                        }
                        break;
                    case 2:
                        if (__field.type == TType.STRING) {
                            dataKey = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, __field.type);
                        }
                        break;
                    case 3:
                        if (__field.type == TType.STRUCT) {
                            requester = new Listener();
                            requester.read(iprot);
                        } else {
                            TProtocolUtil.skip(iprot, __field.type);
                        }
                        break;
                    default:
                        TProtocolUtil.skip(iprot, __field.type);
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
        }


        /**
         * Each field is written only when it is not null. For example, new InitiateTransferArgs(d,
         * null, l) sends fields 1 and 3 and then STOP, and the receiver sees dataKey as null.
         */
        public void write(TProtocol oprot)
        throws TException {
            TStruct __struct = new TStruct("initiateTransfer_args");
            oprot.writeStructBegin(__struct);
            if (this.dataSource != null) {
                oprot.writeFieldBegin(dataSourceField);
                this.dataSource.write(oprot);
                oprot.writeFieldEnd();
            }
            if (this.dataKey != null) {
                oprot.writeFieldBegin(dataKeyField);
                oprot.writeString(this.dataKey);
                oprot.writeFieldEnd();
            }
            if (this.requester != null) {
                oprot.writeFieldBegin(requesterField);
                this.requester.write(oprot);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    /**
     * Reply body for initiateTransfer. The return value travels as field 0, named success on the
     * wire.
     */
    public static final class InitiateTransferResult implements Serializable {

        public InitiateTransferResult() {
        }

        public InitiateTransferResult(SessionInfo result) {
            this.result = result;
        }


        private static final TField successField = new TField("success", TType.STRUCT, (short)0);
        public SessionInfo result;


        /**
         * Only a struct-typed field 0 fills result; anything else is skipped. A reply without
         * field 0 leaves result null, which the client turns into MISSING_RESULT.
         */
        public void read(TProtocol iprot)
        throws TException {
            TField __field;
            iprot.readStructBegin();
            while (true) {
                __field = iprot.readFieldBegin();
                if (__field.type == TType.STOP) {
                    break;
                }
                switch (__field.id) {
                    case 0:
                        if (__field.type == TType.STRUCT) {
                            result = new SessionInfo();
                            result.read(iprot);
                        } else {
                            TProtocolUtil.skip(iprot, __field.type);
                        }
                        break;
                    default:
                        TProtocolUtil.skip(iprot, __field.type);
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
        }


        public void write(TProtocol oprot)
        throws TException {
            TStruct __struct = new TStruct("initiateTransfer_result");
            oprot.writeStructBegin(__struct);
            if (this.result != null) {
                oprot.writeFieldBegin(successField);
                this.result.write(oprot);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    /**
     * Wire form of the cancelTransfer argument: sessionId as the I32 field 1.
     */
    public static final class CancelTransferArgs implements Serializable {

        public CancelTransferArgs() {
        }

        /**
         * isSetBitfield[0] records that sessionId was given, because an int field cannot be null.
         */
        public CancelTransferArgs(int sessionId) {
            this.sessionId = sessionId;
            isSetBitfield[0] = true;
        }

        private static final TField sessionIdField = new TField("sessionId", TType.I32, (short)1);
        public int sessionId;

        // Records whether sessionId has been assigned
        private boolean[] isSetBitfield = new boolean[1];
        private static final int ZERO_DEFAULT = 0;

        /**
         * If field 1 is missing or has another type, sessionId stays 0 and its flag stays false.
         */
        public void read(TProtocol iprot)
            throws TException {
            TField __field;
            iprot.readStructBegin();
            while (true) {
                __field = iprot.readFieldBegin();
                if (__field.type == TType.STOP) {
                    break;
                }
                switch (__field.id) {
                    case 1:
                        if (__field.type == TType.I32) {
                            sessionId = iprot.readI32();
                            isSetBitfield[0] = true;
                        } else {
                            TProtocolUtil.skip(iprot, __field.type);
                        }
                        break;
                    default:
                        TProtocolUtil.skip(iprot, __field.type);
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
        }


        /**
         * sessionId is always written, even if it was never assigned. CancelTransferArgs(7) sends
         * field 1 with 7, and a default instance sends field 1 with 0.
         */
        public void write(TProtocol oprot)
            throws TException {
            TStruct __struct = new TStruct("cancelTransfer_args");
            oprot.writeStructBegin(__struct);
            oprot.writeFieldBegin(sessionIdField);
            oprot.writeI32(this.sessionId);
            oprot.writeFieldEnd();
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    /**
     * Reply body for cancelTransfer; it is empty because the call returns void.
     */
    public static final class CancelTransferResult implements Serializable {

        public CancelTransferResult() {
        }


        /**
         * Skips every field up to STOP, so any extra fields in the reply are consumed and ignored.
         */
        public void read(TProtocol iprot)
            throws TException {
            TField __field;
            iprot.readStructBegin();
            while (true) {
                __field = iprot.readFieldBegin();
                if (__field.type == TType.STOP) {
                    break;
                }
                TProtocolUtil.skip(iprot, __field.type);
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
        }


        public void write(TProtocol oprot)
            throws TException {
            TStruct __struct = new TStruct("cancelTransfer_result");
            oprot.writeStructBegin(__struct);
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

}
