/*
 * Defines Thrift wire bindings for a remote file service with seven calls: open, send_chunk,
 * recv_chunk, close, rm, mkdir and rmdir. Each call has an args struct and a result struct. Their
 * read methods walk Thrift fields by id and skip any id or type they do not expect, and their
 * write methods emit known fields and then a stop marker. Client turns an Iface call into a CALL
 * message with a fresh sequence id, flushes it, and then blocks until it reads the reply.
 * Processor does the reverse: it reads a message, picks the handler by method name, and writes a
 * REPLY that carries the same sequence id. Both sides must agree on method names and field ids,
 * because each side matches on those and not on struct or field names.
 */
package com.amazon.whisperlink.file;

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

public class FileSystemThrift {

    /**
     * Empty reply body for rmdir. It has no fields, so a reply only tells the client that the call
     * finished without a server-side exception.
     */
    public static final class RmdirResult implements Serializable {
        public void read(TProtocol iprot) throws TException {
            iprot.readStructBegin();
            // Each pass reads one field header, and a STOP type ends the struct. Fields may
            // therefore arrive in any order or not at all, and reading stops only at STOP.
            while (true) {
                TField _field = iprot.readFieldBegin();
                if (_field.type == TType.STOP) {
                    break;
                }
                switch (_field.id) {
                    default:
                        // With no known fields, every incoming field is skipped by its wire type.
                        // A peer that sends extra fields still parses cleanly, and the stream
                        // stays positioned after the struct.
                        TProtocolUtil.skip(iprot, _field.type);
                        break;
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
        }

        /**
         * Writes a struct that holds nothing but the stop marker, which is all the receiving read
         * loop needs to finish.
         */
        public void write(TProtocol oprot) throws TException {
            oprot.writeStructBegin(new TStruct("rmdir_result"));
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    /**
     * Argument struct for rmdir, carrying the directory path as string field 1.
     */
    public static final class RmdirArgs implements Serializable {
        /**
         * Descriptor written ahead of the value: name "path", STRING type, id 1. The reader
         * matches on the id and type only, so changing the id here breaks older readers, while
         * renaming does not.
         */
        private static final TField PATH_FIELD_DESC = new TField("path", TType.STRING, (short) 1);
        public String path;

        public RmdirArgs() {
        }

        public RmdirArgs(String path2) {
            this.path = path2;
        }

        public void read(TProtocol iprot) throws TException {
            iprot.readStructBegin();
            while (true) {
                TField _field = iprot.readFieldBegin();
                if (_field.type == TType.STOP) {
                    break;
                }
                switch (_field.id) {
                    case 1:
                        // A field with id 1 but a non-string type is skipped rather than read, so
                        // path stays null instead of the read failing.
                        if (_field.type != TType.STRING) {
                            TProtocolUtil.skip(iprot, _field.type);
                            break;
                        } else {
                            this.path = iprot.readString();
                            break;
                        }
                    default:
                        TProtocolUtil.skip(iprot, _field.type);
                        break;
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
        }

        public void write(TProtocol oprot) throws TException {
            oprot.writeStructBegin(new TStruct("rmdir_args"));
            // A null path is left off the wire entirely. The receiver's read then never sees field
            // 1 and leaves its own path null.
            if (this.path != null) {
                oprot.writeFieldBegin(PATH_FIELD_DESC);
                oprot.writeString(this.path);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    /**
     * Empty reply body for mkdir, built like the rmdir result. It is read only to consume the
     * reply and written only to give the client something to read.
     */
    public static final class MkdirResult implements Serializable {
        public void read(TProtocol iprot) throws TException {
            iprot.readStructBegin();
            while (true) {
                TField _field = iprot.readFieldBegin();
                if (_field.type == TType.STOP) {
                    break;
                }
                switch (_field.id) {
                    default:
                        TProtocolUtil.skip(iprot, _field.type);
                        break;
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
        }

        public void write(TProtocol oprot) throws TException {
            oprot.writeStructBegin(new TStruct("mkdir_result"));
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    /**
     * Argument struct for mkdir: the directory path as string field 1. It is read by the
     * Processor's mkdir branch and written by Client.mkdir.
     */
    public static final class MkdirArgs implements Serializable {
        private static final TField PATH_FIELD_DESC = new TField("path", TType.STRING, (short) 1);
        public String path;

        public MkdirArgs() {
        }

        public MkdirArgs(String path2) {
            this.path = path2;
        }

        public void read(TProtocol iprot) throws TException {
            iprot.readStructBegin();
            while (true) {
                TField _field = iprot.readFieldBegin();
                if (_field.type == TType.STOP) {
                    break;
                }
                switch (_field.id) {
                    case 1:
                        // Type guard on field 1. A non-string value with this id is discarded,
                        // leaving path null.
                        if (_field.type != TType.STRING) {
                            TProtocolUtil.skip(iprot, _field.type);
                            break;
                        } else {
                            this.path = iprot.readString();
                            break;
                        }
                    default:
                        TProtocolUtil.skip(iprot, _field.type);
                        break;
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
        }

        public void write(TProtocol oprot) throws TException {
            oprot.writeStructBegin(new TStruct("mkdir_args"));
            // Omits field 1 when path is null, so the server-side handler receives null for a
            // missing path.
            if (this.path != null) {
                oprot.writeFieldBegin(PATH_FIELD_DESC);
                oprot.writeString(this.path);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    /**
     * Reply body for rm, carrying the boolean return value as field 0, the slot used here for
     * every return value. A primitive boolean cannot be null, so __isset_vector records whether
     * the value was really set or read.
     */
    public static final class RmResult implements Serializable {
        private static final int SUCCESS_FIELD_ID = 0;
        private static final TField SUCCESS_FIELD_DESC = new TField("success", TType.BOOL, (short) 0);
        /**
         * One flag per primitive field; index 0 tracks success. It stays false after the
         * no-argument constructor until a value is assigned through the flag or read off the wire.
         */
        private boolean[] __isset_vector = new boolean[1];
        public boolean success;

        public RmResult() {
        }

        /**
         * Marks the value as set, so write emits it even when it is false.
         */
        public RmResult(boolean success2) {
            this.success = success2;
            this.__isset_vector[0] = true;
        }

        public void read(TProtocol iprot) throws TException {
            iprot.readStructBegin();
            while (true) {
                TField _field = iprot.readFieldBegin();
                if (_field.type == TType.STOP) {
                    break;
                }
                switch (_field.id) {
                    case 0:
                        // The flag is raised only when field 0 arrives with BOOL type. A
                        // mismatched type leaves it false, and the client then reports an unknown
                        // result.
                        if (_field.type != TType.BOOL) {
                            TProtocolUtil.skip(iprot, _field.type);
                            break;
                        } else {
                            this.success = iprot.readBool();
                            this.__isset_vector[0] = true;
                            break;
                        }
                    default:
                        TProtocolUtil.skip(iprot, _field.type);
                        break;
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
        }

        public void write(TProtocol oprot) throws TException {
            oprot.writeStructBegin(new TStruct("rm_result"));
            // Emits success only when flagged. For example, new RmResult(false) writes field 0
            // with false, while new RmResult() writes just the stop marker.
            if (this.__isset_vector[0]) {
                oprot.writeFieldBegin(SUCCESS_FIELD_DESC);
                oprot.writeBool(this.success);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    /**
     * Argument struct for rm, holding the target path as string field 1.
     */
    public static final class RmArgs implements Serializable {
        private static final TField PATH_FIELD_DESC = new TField("path", TType.STRING, (short) 1);
        public String path;

        public RmArgs() {
        }

        public RmArgs(String path2) {
            this.path = path2;
        }

        public void read(TProtocol iprot) throws TException {
            iprot.readStructBegin();
            while (true) {
                TField _field = iprot.readFieldBegin();
                if (_field.type == TType.STOP) {
                    break;
                }
                switch (_field.id) {
                    case 1:
                        // Skips a wrongly typed field 1 so the read loop can go on to the next
                        // header.
                        if (_field.type != TType.STRING) {
                            TProtocolUtil.skip(iprot, _field.type);
                            break;
                        } else {
                            this.path = iprot.readString();
                            break;
                        }
                    default:
                        TProtocolUtil.skip(iprot, _field.type);
                        break;
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
        }

        public void write(TProtocol oprot) throws TException {
            oprot.writeStructBegin(new TStruct("rm_args"));
            // A null path produces a struct with no fields, and the handler then receives null.
            if (this.path != null) {
                oprot.writeFieldBegin(PATH_FIELD_DESC);
                oprot.writeString(this.path);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    /**
     * Empty reply body for close. It carries no value, only confirmation that the call returned.
     */
    public static final class CloseResult implements Serializable {
        public void read(TProtocol iprot) throws TException {
            iprot.readStructBegin();
            while (true) {
                TField _field = iprot.readFieldBegin();
                if (_field.type == TType.STOP) {
                    break;
                }
                switch (_field.id) {
                    default:
                        TProtocolUtil.skip(iprot, _field.type);
                        break;
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
        }

        public void write(TProtocol oprot) throws TException {
            oprot.writeStructBegin(new TStruct("close_result"));
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    /**
     * Argument struct for close, carrying an int session id as I32 field 1, with a flag recording
     * whether it was set.
     */
    public static final class CloseArgs implements Serializable {
        private static final int SESSION_ID_FIELD_ID = 0;
        private static final TField SESSION_ID_FIELD_DESC = new TField("sessionid", TType.I32, (short) 1);
        /**
         * Index 0 flags sessionId, which is set by the one-argument constructor or by reading a
         * matching field.
         */
        private boolean[] __isset_vector = new boolean[1];
        public int sessionId;

        public CloseArgs() {
        }

        public CloseArgs(int sessionId2) {
            this.sessionId = sessionId2;
            this.__isset_vector[0] = true;
        }

        public void read(TProtocol iprot) throws TException {
            iprot.readStructBegin();
            while (true) {
                TField _field = iprot.readFieldBegin();
                if (_field.type == TType.STOP) {
                    break;
                }
                switch (_field.id) {
                    case 1:
                        // A field 1 that is not I32 is skipped, so sessionId keeps its default of
                        // 0 and the flag stays false.
                        if (_field.type != TType.I32) {
                            TProtocolUtil.skip(iprot, _field.type);
                            break;
                        } else {
                            this.sessionId = iprot.readI32();
                            this.__isset_vector[0] = true;
                            break;
                        }
                    default:
                        TProtocolUtil.skip(iprot, _field.type);
                        break;
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
        }

        /**
         * sessionId is written unconditionally, whatever the flag says. An instance built with the
         * empty constructor sends 0 as field 1.
         */
        public void write(TProtocol oprot) throws TException {
            oprot.writeStructBegin(new TStruct("close_args"));
            oprot.writeFieldBegin(SESSION_ID_FIELD_DESC);
            oprot.writeI32(this.sessionId);
            oprot.writeFieldEnd();
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    /**
     * Reply body for recv_chunk, carrying the returned string as field 0. Absence is shown by null
     * rather than by a flag, since a String can be null.
     */
    public static final class RecvChunkResult implements Serializable {
        private static final TField SUCCESS_FIELD_DESC = new TField("success", TType.STRING, (short) 0);
        public String success;

        public RecvChunkResult() {
        }

        public RecvChunkResult(String success2) {
            this.success = success2;
        }

        public void read(TProtocol iprot) throws TException {
            iprot.readStructBegin();
            while (true) {
                TField _field = iprot.readFieldBegin();
                if (_field.type == TType.STOP) {
                    break;
                }
                switch (_field.id) {
                    case 0:
                        // Only a STRING-typed field 0 fills success. Anything else leaves it null,
                        // which the client treats as a missing result.
                        if (_field.type != TType.STRING) {
                            TProtocolUtil.skip(iprot, _field.type);
                            break;
                        } else {
                            this.success = iprot.readString();
                            break;
                        }
                    default:
                        TProtocolUtil.skip(iprot, _field.type);
                        break;
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
        }

        public void write(TProtocol oprot) throws TException {
            oprot.writeStructBegin(new TStruct("recv_chunk_result"));
            // A null success is not written. The client then reads a struct without field 0 and
            // throws an unknown-result error, so a handler returning null surfaces as a client
            // exception.
            if (this.success != null) {
                oprot.writeFieldBegin(SUCCESS_FIELD_DESC);
                oprot.writeString(this.success);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    /**
     * Argument struct for recv_chunk, holding only the I32 session id in field 1.
     */
    public static final class RecvChunkArgs implements Serializable {
        private static final int SESSION_ID_FIELD_ID = 0;
        private static final TField SESSION_ID_FIELD_DESC = new TField("sessionid", TType.I32, (short) 1);
        private boolean[] __isset_vector = new boolean[1];
        public int sessionId;

        public RecvChunkArgs() {
        }

        public RecvChunkArgs(int sessionId2) {
            this.sessionId = sessionId2;
            this.__isset_vector[0] = true;
        }

        public void read(TProtocol iprot) throws TException {
            iprot.readStructBegin();
            while (true) {
                TField _field = iprot.readFieldBegin();
                if (_field.type == TType.STOP) {
                    break;
                }
                switch (_field.id) {
                    case 1:
                        // Wrong type for field 1 is skipped, leaving sessionId at 0 and the flag
                        // unset.
                        if (_field.type != TType.I32) {
                            TProtocolUtil.skip(iprot, _field.type);
                            break;
                        } else {
                            this.sessionId = iprot.readI32();
                            this.__isset_vector[0] = true;
                            break;
                        }
                    default:
                        TProtocolUtil.skip(iprot, _field.type);
                        break;
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
        }

        /**
         * Always sends field 1, so the session id goes out even when it was never assigned, as the
         * int default 0.
         */
        public void write(TProtocol oprot) throws TException {
            oprot.writeStructBegin(new TStruct("recv_chunk_args"));
            oprot.writeFieldBegin(SESSION_ID_FIELD_DESC);
            oprot.writeI32(this.sessionId);
            oprot.writeFieldEnd();
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    /**
     * Empty reply body for send_chunk. The client reads it only to consume the reply and confirm
     * completion.
     */
    public static final class SendChunkResult implements Serializable {
        public void read(TProtocol iprot) throws TException {
            iprot.readStructBegin();
            while (true) {
                TField _field = iprot.readFieldBegin();
                if (_field.type == TType.STOP) {
                    break;
                }
                switch (_field.id) {
                    default:
                        TProtocolUtil.skip(iprot, _field.type);
                        break;
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
        }

        public void write(TProtocol oprot) throws TException {
            oprot.writeStructBegin(new TStruct("send_chunk_result"));
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    /**
     * Argument struct for send_chunk: the I32 session id as field 1 and the string data as field
     * 2. Only the id has a set flag, because null already marks missing data.
     */
    public static final class SendChunkArgs implements Serializable {
        private static final TField DATA_FIELD_DESC = new TField("data", TType.STRING, (short) 2);
        private static final int SESSION_ID_FIELD_ID = 0;
        private static final TField SESSION_ID_FIELD_DESC = new TField("sessionid", TType.I32, (short) 1);
        private boolean[] __isset_vector = new boolean[1];
        public String data;
        public int sessionId;

        public SendChunkArgs() {
        }

        /**
         * Raises the flag for sessionId only; data needs none.
         */
        public SendChunkArgs(int sessionId2, String data2) {
            this.sessionId = sessionId2;
            this.__isset_vector[0] = true;
            this.data = data2;
        }

        public void read(TProtocol iprot) throws TException {
            iprot.readStructBegin();
            while (true) {
                TField _field = iprot.readFieldBegin();
                if (_field.type == TType.STOP) {
                    break;
                }
                // Each id is handled on its own, so field 2 may arrive before field 1 and both are
                // still filled in.
                switch (_field.id) {
                    case 1:
                        if (_field.type != TType.I32) {
                            TProtocolUtil.skip(iprot, _field.type);
                            break;
                        } else {
                            this.sessionId = iprot.readI32();
                            this.__isset_vector[0] = true;
                            break;
                        }
                    case 2:
                        if (_field.type != TType.STRING) {
                            TProtocolUtil.skip(iprot, _field.type);
                            break;
                        } else {
                            this.data = iprot.readString();
                            break;
                        }
                    default:
                        TProtocolUtil.skip(iprot, _field.type);
                        break;
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
        }

        public void write(TProtocol oprot) throws TException {
            oprot.writeStructBegin(new TStruct("send_chunk_args"));
            // The session id is written unconditionally, and data only when non-null. For example,
            // new SendChunkArgs(3, null) writes field 1 = 3 and then STOP, and the reader's data
            // stays null.
            oprot.writeFieldBegin(SESSION_ID_FIELD_DESC);
            oprot.writeI32(this.sessionId);
            oprot.writeFieldEnd();
            if (this.data != null) {
                oprot.writeFieldBegin(DATA_FIELD_DESC);
                oprot.writeString(this.data);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    /**
     * Reply body for open, carrying the returned int as field 0. The flag lets a real 0 be told
     * apart from a reply with no value.
     */
    public static final class OpenResult implements Serializable {
        private static final int SUCCESS_FIELD_ID = 0;
        private static final TField SUCCESS_FIELD_DESC = new TField("success", TType.I32, (short) 0);
        private boolean[] __isset_vector = new boolean[1];
        public int success;

        public OpenResult() {
        }

        public OpenResult(int success2) {
            this.success = success2;
            this.__isset_vector[0] = true;
        }

        public void read(TProtocol iprot) throws TException {
            iprot.readStructBegin();
            while (true) {
                TField _field = iprot.readFieldBegin();
                if (_field.type == TType.STOP) {
                    break;
                }
                switch (_field.id) {
                    case 0:
                        // Field 0 is accepted only as I32. On that path the flag is set so the
                        // client returns the value.
                        if (_field.type != TType.I32) {
                            TProtocolUtil.skip(iprot, _field.type);
                            break;
                        } else {
                            this.success = iprot.readI32();
                            this.__isset_vector[0] = true;
                            break;
                        }
                    default:
                        TProtocolUtil.skip(iprot, _field.type);
                        break;
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
        }

        public void write(TProtocol oprot) throws TException {
            oprot.writeStructBegin(new TStruct("open_result"));
            // Example: new OpenResult(0) writes field 0 with 0, while new OpenResult() writes
            // nothing, and the client then throws an unknown-result error.
            if (this.__isset_vector[0]) {
                oprot.writeFieldBegin(SUCCESS_FIELD_DESC);
                oprot.writeI32(this.success);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    /**
     * Argument struct for open: the path as string field 1 and the access mode as I32 field 2, the
     * enum being carried as its numeric value.
     */
    public static final class OpenArgs implements Serializable {
        private static final TField MODE_FIELD_DESC = new TField("mode", TType.I32, (short) 2);
        private static final TField PATH_FIELD_DESC = new TField("path", TType.STRING, (short) 1);
        public AccessMode mode;
        public String path;

        public OpenArgs() {
        }

        public OpenArgs(String path2, AccessMode mode2) {
            this.path = path2;
            this.mode = mode2;
        }

        public void read(TProtocol iprot) throws TException {
            iprot.readStructBegin();
            while (true) {
                TField _field = iprot.readFieldBegin();
                if (_field.type == TType.STOP) {
                    break;
                }
                switch (_field.id) {
                    case 1:
                        if (_field.type != TType.STRING) {
                            TProtocolUtil.skip(iprot, _field.type);
                            break;
                        } else {
                            this.path = iprot.readString();
                            break;
                        }
                    case 2:
                        if (_field.type != TType.I32) {
                            TProtocolUtil.skip(iprot, _field.type);
                            break;
                        } else {
                            // Turns the wire integer back into an AccessMode through
                            // AccessMode.fromValue. What comes back for a number with no matching
                            // mode is decided there.
                            this.mode = AccessMode.fromValue(iprot.readI32());
                            break;
                        }
                    default:
                        TProtocolUtil.skip(iprot, _field.type);
                        break;
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
        }

        public void write(TProtocol oprot) throws TException {
            oprot.writeStructBegin(new TStruct("open_args"));
            if (this.path != null) {
                oprot.writeFieldBegin(PATH_FIELD_DESC);
                oprot.writeString(this.path);
                oprot.writeFieldEnd();
            }
            // A null mode is omitted. Otherwise its getValue number is written, and fromValue on
            // the reading side must map it back.
            if (this.mode != null) {
                oprot.writeFieldBegin(MODE_FIELD_DESC);
                oprot.writeI32(this.mode.getValue());
                oprot.writeFieldEnd();
            }
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    /**
     * Operations shared by both ends. Processor forwards decoded requests to an implementation of
     * this, and Client implements it by sending them over the wire. Each method may throw
     * TException.
     */
    public interface Iface {
        void close(int sessionId) throws TException;

        void mkdir(String path) throws TException;

        int open(String path, AccessMode accessMode) throws TException;

        String recvChunk(int sessionId) throws TException;

        boolean rm(String path) throws TException;

        void rmdir(String path) throws TException;

        void sendChunk(int sessionId, String data) throws TException;
    }

    /**
     * Server-side dispatcher around one Iface handler. It keeps no state but the handler, and each
     * call handles exactly one request message from iprot and writes one message to oprot.
     */
    public static class Processor<I extends Iface> implements TProcessor {
        private Iface iface_;

        public Processor(Iface iface) {
            this.iface_ = iface;
        }

        /**
         * Passes null so that dispatch reads the message header itself.
         */
        public boolean process(TProtocol iprot, TProtocol oprot) throws TException {
            return dispatch(iprot, oprot, null);
        }

        /**
         * A non-null message means the caller has already read the header, so iprot must sit at
         * the start of the argument struct. Returns true after writing a reply or an
         * unknown-method error, and false after a protocol error.
         */
        public boolean dispatch(TProtocol iprot, TProtocol oprot, TMessage message) throws TException {
            TMessage msg;
            if (message == null) {
                msg = iprot.readMessageBegin();
            } else {
                msg = message;
            }
            // Kept so that every reply, including error replies, echoes the request's sequence id,
            // which Client compares against its own counter.
            int seqid = msg.seqid;
            try {
                // Each branch follows the same order: read args, finish the input message, call
                // the handler, then write, end and flush the reply. The flush is what lets a
                // client blocked in readMessageBegin continue.
                if (msg.name.equals("open")) {
                    OpenArgs args = new OpenArgs();
                    args.read(iprot);
                    // The request is fully consumed before the handler runs or any output is
                    // written, so the input stream is aligned for the next message.
                    iprot.readMessageEnd();
                    OpenResult result = new OpenResult();
                    result.success = this.iface_.open(args.path, args.mode);
                    // The flag is set after the handler returns, so any int, 0 included, is
                    // written. Without it, write would omit field 0 and the client would throw an
                    // unknown-result error.
                    result.__isset_vector[0] = true;
                    oprot.writeMessageBegin(new TMessage("open", TMessageType.REPLY, seqid));
                    result.write(oprot);
                    oprot.writeMessageEnd();
                    oprot.getTransport().flush();
                    return true;
                } else if (msg.name.equals("send_chunk")) {
                    SendChunkArgs args2 = new SendChunkArgs();
                    args2.read(iprot);
                    iprot.readMessageEnd();
                    SendChunkResult result2 = new SendChunkResult();
                    // Void calls still send their empty result struct, because the client waits
                    // for a reply to every call.
                    this.iface_.sendChunk(args2.sessionId, args2.data);
                    oprot.writeMessageBegin(new TMessage("send_chunk", TMessageType.REPLY, seqid));
                    result2.write(oprot);
                    oprot.writeMessageEnd();
                    oprot.getTransport().flush();
                    return true;
                } else if (msg.name.equals("recv_chunk")) {
                    RecvChunkArgs args3 = new RecvChunkArgs();
                    args3.read(iprot);
                    iprot.readMessageEnd();
                    RecvChunkResult result3 = new RecvChunkResult();
                    // There is no flag here. If the handler returns null, the field is left out
                    // and the client's recvChunk throws an unknown-result error.
                    result3.success = this.iface_.recvChunk(args3.sessionId);
                    oprot.writeMessageBegin(new TMessage("recv_chunk", TMessageType.REPLY, seqid));
                    result3.write(oprot);
                    oprot.writeMessageEnd();
                    oprot.getTransport().flush();
                    return true;
                } else if (msg.name.equals("close")) {
                    CloseArgs args4 = new CloseArgs();
                    args4.read(iprot);
                    iprot.readMessageEnd();
                    CloseResult result4 = new CloseResult();
                    this.iface_.close(args4.sessionId);
                    oprot.writeMessageBegin(new TMessage("close", TMessageType.REPLY, seqid));
                    result4.write(oprot);
                    oprot.writeMessageEnd();
                    oprot.getTransport().flush();
                    return true;
                } else if (msg.name.equals("rm")) {
                    RmArgs args5 = new RmArgs();
                    args5.read(iprot);
                    iprot.readMessageEnd();
                    RmResult result5 = new RmResult();
                    result5.success = this.iface_.rm(args5.path);
                    // Same reasoning as for open: setting the flag makes a false from the handler
                    // reach the client as false instead of as a missing result.
                    result5.__isset_vector[0] = true;
                    oprot.writeMessageBegin(new TMessage("rm", TMessageType.REPLY, seqid));
                    result5.write(oprot);
                    oprot.writeMessageEnd();
                    oprot.getTransport().flush();
                    return true;
                } else if (msg.name.equals("mkdir")) {
                    MkdirArgs args6 = new MkdirArgs();
                    args6.read(iprot);
                    iprot.readMessageEnd();
                    MkdirResult result6 = new MkdirResult();
                    // The handler receives path exactly as read, which is null when the request
                    // omitted field 1.
                    this.iface_.mkdir(args6.path);
                    oprot.writeMessageBegin(new TMessage("mkdir", TMessageType.REPLY, seqid));
                    result6.write(oprot);
                    oprot.writeMessageEnd();
                    oprot.getTransport().flush();
                    return true;
                } else if (msg.name.equals("rmdir")) {
                    RmdirArgs args7 = new RmdirArgs();
                    args7.read(iprot);
                    iprot.readMessageEnd();
                    RmdirResult result7 = new RmdirResult();
                    this.iface_.rmdir(args7.path);
                    oprot.writeMessageBegin(new TMessage("rmdir", TMessageType.REPLY, seqid));
                    result7.write(oprot);
                    oprot.writeMessageEnd();
                    oprot.getTransport().flush();
                    return true;
                } else {
                    // Unknown method name: the whole argument struct is skipped, so the stream
                    // stays aligned, and then an EXCEPTION message with code 1, Thrift's
                    // unknown-method type, naming the method is sent. Returns true because the
                    // connection is still usable.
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
                // Reached when argument decoding throws TProtocolException. It ends the input
                // message and replies with code 7, Thrift's protocol-error type, carrying the
                // exception text, then returns false. Any other TException, including one thrown
                // by the handler, is not caught here and leaves dispatch without a reply.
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

    /**
     * Synchronous caller side. Each method writes a request, flushes it, then reads and checks the
     * reply on the same protocol pair. All calls share seqid_ and both protocols without locking,
     * so each call must finish before the next one starts.
     */
    public static class Client implements Iface, TServiceClient {
        protected TProtocol iprot_;
        protected TProtocol oprot_;
        /**
         * Starts at 0 and is increased before each send, so the first request carries id 1, the
         * second id 2, and so on. Replies are checked against the current value.
         */
        protected int seqid_;

        public Client(TProtocol iprot, TProtocol oprot) {
            this.iprot_ = iprot;
            this.oprot_ = oprot;
        }

        public TProtocol getInputProtocol() {
            return this.iprot_;
        }

        public TProtocol getOutputProtocol() {
            return this.oprot_;
        }

        /**
         * Example: the first call sends seqid 1. A reply of type EXCEPTION is decoded and thrown,
         * a reply carrying seqid 2 throws code 4 (bad sequence id), and otherwise the result is
         * read and success returned if flagged, or code 5 (missing result) thrown.
         */
        public int open(String path, AccessMode mode) throws TException {
            int i = this.seqid_ + 1;
            this.seqid_ = i;
            this.oprot_.writeMessageBegin(new TMessage("open", TMessageType.CALL, i));
            new OpenArgs(path, mode).write(this.oprot_);
            this.oprot_.writeMessageEnd();
            this.oprot_.getTransport().flush();
            TMessage msg = this.iprot_.readMessageBegin();
            // The exception check comes before the sequence check, so a server-reported exception
            // is thrown whatever seqid it carries.
            if (msg.type == TMessageType.EXCEPTION) {
                TApplicationException x = TApplicationException.read(this.iprot_);
                this.iprot_.readMessageEnd();
                throw x;
            } else if (msg.seqid != this.seqid_) {
                // Throws straight after the header, before the reply body has been read from
                // iprot.
                throw new TApplicationException(4, "open failed: out of sequence response");
            } else {
                OpenResult result = new OpenResult();
                result.read(this.iprot_);
                this.iprot_.readMessageEnd();
                // The flag separates a returned 0 from a reply that lacked field 0, and only the
                // latter is an error.
                if (result.__isset_vector[0]) {
                    return result.success;
                }
                throw new TApplicationException(5, "open failed: unknown result");
            }
        }

        /**
         * No return value. Reading SendChunkResult just consumes the reply body so the stream
         * lines up for the next call.
         */
        public void sendChunk(int sessionId, String data) throws TException {
            int i = this.seqid_ + 1;
            this.seqid_ = i;
            this.oprot_.writeMessageBegin(new TMessage("send_chunk", TMessageType.CALL, i));
            new SendChunkArgs(sessionId, data).write(this.oprot_);
            this.oprot_.writeMessageEnd();
            this.oprot_.getTransport().flush();
            TMessage msg = this.iprot_.readMessageBegin();
            if (msg.type == TMessageType.EXCEPTION) {
                TApplicationException x = TApplicationException.read(this.iprot_);
                this.iprot_.readMessageEnd();
                throw x;
            } else if (msg.seqid != this.seqid_) {
                throw new TApplicationException(4, "send_chunk failed: out of sequence response");
            } else {
                new SendChunkResult().read(this.iprot_);
                this.iprot_.readMessageEnd();
            }
        }

        /**
         * Returns the server's string. The reply is checked for exception and sequence the same
         * way as in open.
         */
        public String recvChunk(int sessionId) throws TException {
            int i = this.seqid_ + 1;
            this.seqid_ = i;
            this.oprot_.writeMessageBegin(new TMessage("recv_chunk", TMessageType.CALL, i));
            new RecvChunkArgs(sessionId).write(this.oprot_);
            this.oprot_.writeMessageEnd();
            this.oprot_.getTransport().flush();
            TMessage msg = this.iprot_.readMessageBegin();
            if (msg.type == TMessageType.EXCEPTION) {
                TApplicationException x = TApplicationException.read(this.iprot_);
                this.iprot_.readMessageEnd();
                throw x;
            } else if (msg.seqid != this.seqid_) {
                throw new TApplicationException(4, "recv_chunk failed: out of sequence response");
            } else {
                RecvChunkResult result = new RecvChunkResult();
                result.read(this.iprot_);
                this.iprot_.readMessageEnd();
                // Example: if the server handler returned null, field 0 was never written, success
                // stays null here, and code 5 is thrown instead of returning null.
                if (result.success != null) {
                    return result.success;
                }
                throw new TApplicationException(5, "recv_chunk failed: unknown result");
            }
        }

        /**
         * Sends the session id and waits for the empty reply. Success means only that no exception
         * or sequence mismatch came back.
         */
        public void close(int sessionId) throws TException {
            int i = this.seqid_ + 1;
            this.seqid_ = i;
            this.oprot_.writeMessageBegin(new TMessage("close", TMessageType.CALL, i));
            new CloseArgs(sessionId).write(this.oprot_);
            this.oprot_.writeMessageEnd();
            this.oprot_.getTransport().flush();
            TMessage msg = this.iprot_.readMessageBegin();
            if (msg.type == TMessageType.EXCEPTION) {
                TApplicationException x = TApplicationException.read(this.iprot_);
                this.iprot_.readMessageEnd();
                throw x;
            } else if (msg.seqid != this.seqid_) {
                throw new TApplicationException(4, "close failed: out of sequence response");
            } else {
                new CloseResult().read(this.iprot_);
                this.iprot_.readMessageEnd();
            }
        }

        /**
         * Returns rm's boolean outcome from the server.
         */
        public boolean rm(String path) throws TException {
            int i = this.seqid_ + 1;
            this.seqid_ = i;
            this.oprot_.writeMessageBegin(new TMessage("rm", TMessageType.CALL, i));
            new RmArgs(path).write(this.oprot_);
            this.oprot_.writeMessageEnd();
            this.oprot_.getTransport().flush();
            TMessage msg = this.iprot_.readMessageBegin();
            if (msg.type == TMessageType.EXCEPTION) {
                TApplicationException x = TApplicationException.read(this.iprot_);
                this.iprot_.readMessageEnd();
                throw x;
            } else if (msg.seqid != this.seqid_) {
                throw new TApplicationException(4, "rm failed: out of sequence response");
            } else {
                RmResult result = new RmResult();
                result.read(this.iprot_);
                this.iprot_.readMessageEnd();
                // Because the flag and not the value is tested, a false result is returned
                // normally. Only a reply missing field 0 throws.
                if (result.__isset_vector[0]) {
                    return result.success;
                }
                throw new TApplicationException(5, "rm failed: unknown result");
            }
        }

        /**
         * Sends the path and waits for an empty reply. A server-side failure reaches the caller
         * only as an EXCEPTION reply thrown above.
         */
        public void mkdir(String path) throws TException {
            int i = this.seqid_ + 1;
            this.seqid_ = i;
            this.oprot_.writeMessageBegin(new TMessage("mkdir", TMessageType.CALL, i));
            new MkdirArgs(path).write(this.oprot_);
            this.oprot_.writeMessageEnd();
            this.oprot_.getTransport().flush();
            TMessage msg = this.iprot_.readMessageBegin();
            if (msg.type == TMessageType.EXCEPTION) {
                TApplicationException x = TApplicationException.read(this.iprot_);
                this.iprot_.readMessageEnd();
                throw x;
            } else if (msg.seqid != this.seqid_) {
                throw new TApplicationException(4, "mkdir failed: out of sequence response");
            } else {
                new MkdirResult().read(this.iprot_);
                this.iprot_.readMessageEnd();
            }
        }

        /**
         * Mirrors mkdir for directory removal: one request, one empty reply, and the same
         * exception and sequence checks.
         */
        public void rmdir(String path) throws TException {
            int i = this.seqid_ + 1;
            this.seqid_ = i;
            this.oprot_.writeMessageBegin(new TMessage("rmdir", TMessageType.CALL, i));
            new RmdirArgs(path).write(this.oprot_);
            this.oprot_.writeMessageEnd();
            this.oprot_.getTransport().flush();
            TMessage msg = this.iprot_.readMessageBegin();
            if (msg.type == TMessageType.EXCEPTION) {
                TApplicationException x = TApplicationException.read(this.iprot_);
                this.iprot_.readMessageEnd();
                throw x;
            } else if (msg.seqid != this.seqid_) {
                throw new TApplicationException(4, "rmdir failed: out of sequence response");
            } else {
                new RmdirResult().read(this.iprot_);
                this.iprot_.readMessageEnd();
            }
        }

        /**
         * Builds Client instances for generic Thrift code. The single-protocol forms use the same
         * protocol for reading and writing, which suits a two-way transport.
         */
        public static class ClientFactory implements TServiceClientFactory {
            public TServiceClient getClient(TProtocol prot) {
                return newClient(prot);
            }

            /**
             * Separate input and output protocols, for setups that read and write over different
             * streams.
             */
            public TServiceClient getClient(TProtocol iprot, TProtocol oprot) {
                return newClient(iprot, oprot);
            }

            public Client newClient(TProtocol prot) {
                return new Client(prot, prot);
            }

            public Client newClient(TProtocol iprot, TProtocol oprot) {
                return new Client(iprot, oprot);
            }
        }
    }
}
