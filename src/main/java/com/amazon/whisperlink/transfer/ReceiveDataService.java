/*
 * Carries one remote call, receiveData, which pushes a fragment of bytes for a session starting at
 * a given byte offset over Thrift protocols. The Client writes a CALL message holding a
 * ReceiveDataArgs struct and then blocks until it reads the reply. On the serving side, the
 * Processor reads that message, passes the decoded fields to a DataReceiverHandler and writes back
 * an empty ReceiveDataResult as the REPLY. Each reply is paired with its call through the message
 * sequence id.
 */
package com.amazon.whisperlink.transfer;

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

public class ReceiveDataService {

    /**
     * Implemented by the receiving side and also by Client, so a caller can use a local receiver
     * or a remote one through the same type.
     */
    public static interface DataReceiverHandler {

        /**
         * startByte is the offset of the first byte of dataFragment within the session's data. The
         * call returns nothing, so success is only the absence of an exception.
         */
        public void receiveData(SessionInfo session, long startByte, byte dataFragment[])
        throws TException;

    }

    public static class Processor<I extends DataReceiverHandler> implements TProcessor {

        public Processor(DataReceiverHandler handler) {
            this.handler = handler;
        }


        @Override
        public boolean process(TProtocol inProtocol, TProtocol outProtocol)
            throws TException {
            return processMessage(inProtocol, outProtocol, null);
        }

        /**
         * Pass msg when the header was already read, for example to route by name, so it is not
         * read twice. Returns true once a reply, including an unknown-method exception, has been
         * written, and false after a protocol error. Any TException that is not a
         * TProtocolException, such as one thrown by the handler, leaves this method with nothing
         * written to oproto.
         */
        public boolean processMessage(TProtocol iproto, TProtocol oproto, TMessage msg)
        throws TException {
            // Read the message header unless the caller already did
            if (msg == null) {
                msg = iproto.readMessageBegin();
            }
            // Saved so that the reply, normal or error, echoes the caller's sequence id, which the
            // client checks against its own counter.
            int seqId = msg.seqid;
            try {
                if (msg.name.equals("receiveData")) {
                    ReceiveDataArgs args = new ReceiveDataArgs();
                    // Reads the argument struct up to its STOP marker; fields that are not present
                    // stay null or zero.
                    args.read(iproto);
                    iproto.readMessageEnd();
                    ReceiveDataResult result = new ReceiveDataResult();
                    // The handler runs before any byte of the reply is written, so if it throws,
                    // the caller gets no REPLY.
                    handler.receiveData(args.session, args.startByte, args.dataFragment);
                    oproto.writeMessageBegin(new TMessage("receiveData", TMessageType.REPLY, seqId));
                    result.write(oproto);
                    oproto.writeMessageEnd();
                    // Flushing pushes the buffered reply to the client, which is blocked in
                    // readMessageBegin waiting for it.
                    oproto.getTransport().flush();
                } else {
                    // The arguments of the unknown call are skipped as one struct, so the input
                    // stream stays aligned on the next message.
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
                // Ends the half-read message before answering with PROTOCOL_ERROR, which carries
                // the parser's message text.
                iproto.readMessageEnd();
                TApplicationException x = new TApplicationException(TApplicationException.PROTOCOL_ERROR, e.getMessage());
                oproto.writeMessageBegin(new TMessage(msg.name, TMessageType.EXCEPTION, seqId));
                x.write(oproto);
                oproto.writeMessageEnd();
                oproto.getTransport().flush();
                return false;
            }
        }

        private DataReceiverHandler handler;

    }

    /**
     * Sends calls over outputProtocol and reads replies from inputProtocol, which may be the same
     * object. Each call writes and then waits for its reply, and all calls share seqId, so calls
     * on one client should not overlap.
     */
    public static class Client implements DataReceiverHandler, TServiceClient {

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
         * Starts at 0 and is pre-incremented for each call, so the first call goes out with id 1
         * and later ones with 2, 3 and so on.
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
        public void receiveData(SessionInfo session, long startByte, byte dataFragment[])
        throws TException {
            outputProtocol.writeMessageBegin(new TMessage("receiveData", TMessageType.CALL, ++seqId));
            ReceiveDataArgs args = new ReceiveDataArgs(session, startByte, dataFragment);
            args.write(outputProtocol);
            outputProtocol.writeMessageEnd();
            outputProtocol.getTransport().flush();
            TMessage msg = inputProtocol.readMessageBegin();
            // An EXCEPTION reply is read and thrown as a TApplicationException before the sequence
            // id is compared, so server errors surface even when the ids differ.
            if (msg.type == TMessageType.EXCEPTION) {
                TApplicationException x = TApplicationException.read(inputProtocol);
                inputProtocol.readMessageEnd();
                throw x;
            } else if (msg.seqid != seqId) {
                throw new TApplicationException(TApplicationException.BAD_SEQUENCE_ID, "receiveData failed: out of sequence response");
            } else {
                // The result struct has no fields; reading it only consumes the reply up to its
                // STOP marker.
                ReceiveDataResult result = new ReceiveDataResult();
                result.read(inputProtocol);
                inputProtocol.readMessageEnd();
                return;
            }
        }

    }

    /**
     * Wire form of the receiveData arguments: session is field 1, startByte is field 2 and
     * dataFragment is field 3.
     */
    public static final class ReceiveDataArgs implements Serializable {

        public ReceiveDataArgs() {
        }

        public ReceiveDataArgs(SessionInfo session, long startByte, byte[] dataFragment) {
            this.session = session;
            this.startByte = startByte;
            // isSetBitfield[0] marks startByte as assigned, because a primitive long cannot show
            // absence the way the null references do.
            isSetBitfield[0] = true;
            this.dataFragment = dataFragment;
        }

        private static final TField sessionField = new TField("session", TType.STRUCT, (short)1);
        private static final TField startByteField = new TField("startByte", TType.I64, (short)2);
        private static final TField dataFragmentField = new TField("dataFragment", TType.STRING, (short)3);
        public SessionInfo session;
        public long startByte;
        public byte dataFragment[];

        // Records whether startByte has been assigned
        private boolean[] isSetBitfield = new boolean[1];
        private static final int ZERO_DEFAULT = 0;


        /**
         * Reads fields in any order until STOP. A field with an unknown id, or with a type other
         * than the expected one, is skipped, and the matching member keeps its prior value.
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
                            session = new SessionInfo();
                            session.read(iprot);
                        } else {
                            TProtocolUtil.skip(iprot, __field.type);
                        }
                        break;
                    case 2:
                        if (__field.type == TType.I64) {
                            startByte = iprot.readI64();
                            isSetBitfield[0] = true;
                        } else {
                            TProtocolUtil.skip(iprot, __field.type);
                        }
                        break;
                    case 3:
                        if (__field.type == TType.STRING) {
                            dataFragment = iprot.readBinary();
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
         * session and dataFragment are left out when null, while startByte is always written, as 0
         * if it was never assigned. For example, new ReceiveDataArgs(null, 4096, null) writes only
         * field 2 with 4096, followed by STOP.
         */
        public void write(TProtocol oprot)
             throws TException {
            TStruct __struct = new TStruct("receiveData_args");
            oprot.writeStructBegin(__struct);
            if (this.session != null) {
                oprot.writeFieldBegin(sessionField);
                this.session.write(oprot);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldBegin(startByteField);
            oprot.writeI64(this.startByte);
            oprot.writeFieldEnd();
            if (this.dataFragment != null) {
                oprot.writeFieldBegin(dataFragmentField);
                oprot.writeBinary(this.dataFragment);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    /**
     * Reply body for receiveData: no fields, only the STOP marker, since the call returns void.
     */
    public static final class ReceiveDataResult implements Serializable {


        public ReceiveDataResult() {
        }


        /**
         * Skips every field it finds, so a reply that carries extra fields is still consumed
         * through STOP.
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
            TStruct __struct = new TStruct("receiveData_result");
            oprot.writeStructBegin(__struct);
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

}
