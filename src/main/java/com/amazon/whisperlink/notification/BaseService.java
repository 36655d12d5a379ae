/*
 * Provides the Thrift service skeleton the notification services build on. The processor reads one
 * request, discards its arguments and always answers with an UNKNOWN_METHOD application exception,
 * then flushes the output transport. The client only stores the input and output protocols it is
 * given and returns them through the TServiceClient getters. Its seqid starts at zero, and nothing
 * in this class advances it.
 */
package com.amazon.whisperlink.notification;

import org.apache.thrift.TApplicationException;
import org.apache.thrift.TException;
import org.apache.thrift.TProcessor;
import org.apache.thrift.TServiceClient;
import org.apache.thrift.protocol.TMessage;
import org.apache.thrift.protocol.TMessageType;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TType;

/**
 * Common base of the notification services. It declares no calls of its own: its processor answers
 * any method a subclass does not handle with an UNKNOWN_METHOD exception, and its client holds the
 * protocols and the sequence counter the subclass clients use.
 */
public class BaseService {

    public interface Iface {
    }

    public static class Processor implements TProcessor {
        private final Iface iface;

        public Processor(Iface iface) {
            this.iface = iface;
        }

        @Override
        public boolean process(TProtocol iprot, TProtocol oprot) throws TException {
            // Passing null makes processMessage read the message header itself.
            return processMessage(iprot, oprot, null);
        }

        /**
         * Reads the header when msg is null. The arguments of the unknown call are skipped so the
         * input stays in step, and the error reply reuses the request's seqid.
         */
        public boolean processMessage(TProtocol iprot, TProtocol oprot, TMessage msg) throws TException {
            TMessage tmsg = msg;
            if (tmsg == null) {
                tmsg = iprot.readMessageBegin();
            }
            TProtocolUtil.skip(iprot, TType.STRUCT);
            iprot.readMessageEnd();
            TApplicationException x = new TApplicationException(TApplicationException.UNKNOWN_METHOD,
                    "Invalid method name: '" + tmsg.name + "'");
            // The reply keeps the request's method name as well as its seqid and is typed
            // EXCEPTION, so the calling client can match it to its call and raise it.
            oprot.writeMessageBegin(new TMessage(tmsg.name, TMessageType.EXCEPTION, tmsg.seqid));
            x.write(oprot);
            oprot.writeMessageEnd();
            // Flushing here hands the error reply to the transport at once; without it the bytes
            // could stay in a buffered transport and the caller would wait.
            oprot.getTransport().flush();
            // Returns true even for an unknown method, because the message was fully consumed and
            // answered.
            return true;
        }
    }

    public static class Client implements Iface, TServiceClient {
        protected TProtocol iprot;
        protected TProtocol oprot;
        /**
         * Sequence id for outgoing calls; this class never changes it.
         */
        protected int seqid;

        public Client(TProtocol iprot, TProtocol oprot) {
            this.iprot = iprot;
            this.oprot = oprot;
        }

        @Override
        public TProtocol getInputProtocol() {
            return iprot;
        }

        @Override
        public TProtocol getOutputProtocol() {
            return oprot;
        }
    }
}
