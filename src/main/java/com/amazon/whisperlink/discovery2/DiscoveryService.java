/*
 * Carries remote calls for device and service discovery over Apache Thrift. A client turns each
 * interface call into a CALL message, and a processor on the server turns each incoming message
 * back into a call on a handler. Each operation has a pair of nested structs, one for its
 * arguments and one for its reply. The client writes the args struct and reads the result struct,
 * and the processor does the reverse, so both ends must agree on one field-id layout. The server
 * matches messages by method name, while the client matches replies by a sequence counter that all
 * calls on one client share, so each send must be followed by its receive before the next call
 * begins. Protocol errors on the server come back as EXCEPTION messages, which the client rethrows
 * as TApplicationException.
 */
package com.amazon.whisperlink.discovery2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.apache.thrift.TApplicationException;
import org.apache.thrift.TServiceClient;
import org.apache.thrift.TServiceClientFactory;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TMessage;
import org.apache.thrift.protocol.TMessageType;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;

/**
 * Everything here is a static nested member, so one outer name reaches the interface, every
 * per-call struct, the processor and the client. Nothing in the outer class holds state.
 */
public class DiscoveryService {

    /**
     * Implemented by DiscoveryClient, which forwards each call over the wire, and by the handler
     * that DiscoveryProcessor dispatches to. On the client side a TException covers transport
     * failures, server error replies, sequence mismatches and missing results alike.
     */
    public interface DiscoveryInterface {

        /**
         * The uuid goes out as string field 1 of getConnectionInfo_args, and the answer comes back
         * as struct field 0. At the client a null from the handler becomes a missing-result error,
         * because null result fields are never written.
         */
        public com.amazon.whisperlink.discovery2.ConnectionInfo getConnectionInfo(
                String uuid
        ) throws org.apache.thrift.TException;

        /**
         * The Description travels as struct field 1 and the transport names as string-list field
         * 2, and either may be left out when null. The returned Description comes back in field 0,
         * and a null from the handler surfaces at the client as a missing-result error.
         */
        public Description registerService(
                Description description,
                List<String> internalTransportsSupported
        ) throws org.apache.thrift.TException;

        /**
         * The two strings are dropped from the message when null. The int, short and int are
         * always written, so a caller cannot leave them out. The reply carries a Listener in field
         * 0.
         */
        public Listener registerCallback(
                final String cbIdPrefix,
                final String internalTransport,
                final int accessLevel,
                final short version,
                final int security
        ) throws org.apache.thrift.TException;

        /**
         * A null filter is left out of the message, so the handler also receives null. The Device
         * list returns in field 0, and the client turns a null list into an error rather than
         * returning it.
         */
        public java.util.List<Device> getKnownDevices(
                final DescriptionFilter filter
        ) throws org.apache.thrift.TException;

        /**
         * Known as device, with id 1, on the wire, although this parameter is named d. The
         * matching Description list comes back in field 0.
         */
        public java.util.List<Description> getServicesByDevice(
                final Device d
        ) throws org.apache.thrift.TException;

        /**
         * Void calls still wait for an empty reply, so the call returns only once the server has
         * run the handler and answered.
         */
        public void deregisterService(
                Description description
        ) throws org.apache.thrift.TException;

        /**
         * Shares the sd and explorer-id layout of search and adds a boolean in field 3. That
         * boolean is always written, so false reaches the handler as an explicit value.
         */
        public void searchAll(
                Description sd,
                List<String> explorerIds,
                boolean accountOnly
        ) throws org.apache.thrift.TException;

        /**
         * The Listener is sent as struct field 1. The empty reply only confirms that the call has
         * completed.
         */
        public void addRegistrarListener(
                Listener listener
        ) throws org.apache.thrift.TException;

        /**
         * The id list is the only argument field, with id 1. A null list is omitted and arrives at
         * the handler as null.
         */
        public void cancelSearch(
                java.util.List<String> explorerIds
        ) throws org.apache.thrift.TException;

        /**
         * The boolean and the int are always sent as fields 1 and 2. The list is sent as field 3,
         * under the wire name explorerIds, and is omitted when null.
         */
        public void setDiscoverable(
                boolean isDiscoverable,
                int timeout,
                List<String> explorers
        ) throws org.apache.thrift.TException;

        /**
         * Has the same wire shape as getConnectionInfo, a uuid string in field 1 and a
         * ConnectionInfo struct in field 0, but it uses its own message name and its own pair of
         * structs.
         */
        public com.amazon.whisperlink.discovery2.ConnectionInfo getConnectionInfo2(
                final String uuid
        ) throws org.apache.thrift.TException;

        /**
         * The filter is sent as struct field 1 and the matching Description list comes back in
         * field 0. Null works the same way here as for getKnownDevices.
         */
        public java.util.List<Description> getFilteredServices(
                final DescriptionFilter filter
        ) throws org.apache.thrift.TException;

        /**
         * Sends a single Description struct in field 1. The void reply confirms completion only.
         */
        public void deregisterDataExporter(
                Description dataExporter
        ) throws org.apache.thrift.TException;

        /**
         * The Description travels as field 1 and the explorer ids as field 2, and either is
         * dropped when null. No search results come back in the reply, which is empty.
         */
        public void search(
                Description sd,
                List<String> explorerIds
        ) throws org.apache.thrift.TException;

        /**
         * Mirrors addRegistrarListener: one Listener struct in field 1 and an empty reply.
         */
        public void removeRegistrarListener(
                Listener listener
        ) throws org.apache.thrift.TException;

        /**
         * The devices go out as a list of Device structs in field 1. The reply is empty.
         */
        public void verifyConnectivity(
                List<Device> devices
        ) throws org.apache.thrift.TException;

        /**
         * The session id travels in a field named sid with id 1. The string result comes back in
         * field 0, so a null answer becomes a missing-result error at the client.
         */
        public String getAppId(
                String sessionId
        ) throws org.apache.thrift.TException;

        /**
         * The Description is field 1 and the list of service names is field 2, and each is omitted
         * when null.
         */
        public void registerDataExporter(
                Description dataExporter,
                List<String> supportedServices
        ) throws org.apache.thrift.TException;

        /**
         * The Listener is sent under the wire name cb with id 1. It is held in a member named
         * callback on the args struct.
         */
        public void deregisterCallback(
                Listener cb
        ) throws org.apache.thrift.TException;

        /**
         * The id goes out as string field 1, named id on the wire. The client implementation calls
         * this parameter consumerId.
         */
        public void whisperlinkConsumerInit(
                final String id
        ) throws org.apache.thrift.TException;

        /**
         * The uuid is sent as string field 1 and the Device comes back as struct field 0.
         */
        public com.amazon.whisperlink.discovery2.Device getDevice(
                final String uuid
        ) throws org.apache.thrift.TException;

        /**
         * Sends no arguments and returns the explorer ids as a string list in field 0.
         */
        public java.util.List<String> getAvailableExplorers(
        ) throws org.apache.thrift.TException;

        /**
         * Sends an empty args struct and returns a list of Description structs in field 0.
         */
        public java.util.List<Description> getLocalRegisteredServices(
        ) throws org.apache.thrift.TException;

        /**
         * Returns a list of DeviceServices structs in field 0. It takes no arguments.
         */
        public java.util.List<DeviceServices> getAllServices(
        ) throws org.apache.thrift.TException;

        /**
         * A void call that takes no arguments. Both of its messages carry empty structs.
         */
        public void clearDiscoveredCache(
        ) throws org.apache.thrift.TException;

        /**
         * Takes no arguments. The Device list comes back in field 0 under the message name
         * getDevicesAndAllExplorerRoutes.
         */
        public java.util.List<com.amazon.whisperlink.discovery2.Device> getDevicesAndAllExplorerRoutes(
        ) throws org.apache.thrift.TException;

    }

    /**
     * Wire form of the registerService arguments. The client fills it with the two-argument
     * constructor and writes it. The processor makes an empty one, reads into it and passes both
     * members on to the handler.
     */
    public static final class RegisterServiceArgs implements Serializable {

        /**
         * read() below matches incoming fields by this id and type, not by the name, so changing
         * id 1 or STRUCT breaks compatibility with existing peers.
         */
        private static final TField DESCRIPTION_FIELD_DESC = new TField("description", TType.STRUCT, (short) 1);

        /**
         * Field id 2 is declared as a LIST. Its element type, STRING, is written separately in the
         * list header.
         */
        private static final TField INTERNAL_TRANSPORTS_SUPPORTED_FIELD_DESC = new TField("internalTransportsSupported", TType.LIST, (short) 2);

        /**
         * description of the services
         */
        public Description description;

        /**
         * The list of transport names to send. Null means the field is left out of the message
         * altogether.
         */
        public List<String> internalTransportsSupported;

        /**
         * Used by the processor before read(). Both members stay null until their fields are read.
         */
        public RegisterServiceArgs() {
        }

        /**
         * Stores the caller's references as given. write() iterates this same list, so a change to
         * it before write() is what goes on the wire.
         */
        public RegisterServiceArgs(
                Description description,
                List<String> internalTransportsSupported
        ) {
            this.description = description;
            this.internalTransportsSupported = internalTransportsSupported;
        }

        /**
         * Reads fields until STOP, keeping only id 1 as a STRUCT and id 2 as a LIST. A known id
         * with an unexpected type, or an unknown id, is skipped, so extra fields from a peer are
         * tolerated. A field that is absent leaves its member as it was.
         */
        public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
            iprot.readStructBegin();

            // The order of fields in the stream does not matter, because each pass handles
            // whichever field header comes next.
            while (true) {
                org.apache.thrift.protocol.TField __field = iprot.readFieldBegin();

                // STOP is the end marker that write() emits. Without this check the loop would
                // read past the struct.
                if (__field.type == TType.STOP) {
                    break;
                }

                switch (__field.id) {
                    case 1:
                        if (__field.type == TType.STRUCT) {
                            // A new Description replaces any earlier one before the read, so if
                            // field 1 appears twice only the last copy is kept.
                            this.description = new Description();

                            this.description.read(iprot);
                        } else {
                            // skip consumes the entire value of the declared type, nested contents
                            // included, so the next readFieldBegin lands on a real field header.
                            TProtocolUtil.skip(iprot, __field.type);
                        }
                        break;

                    case 2:
                        if (__field.type == TType.LIST) {
                            // The list header holds the element type and the count. The count
                            // alone drives the loop, so a header with size 2 reads exactly two
                            // strings.
                            TList __list30 = iprot.readListBegin();

                            // Any previous list is replaced. The declared count sizes the new
                            // ArrayList from the start.
                            this.internalTransportsSupported = new ArrayList<>(__list30.size);

                            String _elem31;

                            // Each element is read as a string without checking the element type
                            // in the header, so the sender is expected to have written STRING
                            // elements.
                            for (int i32 = 0; i32 < __list30.size; i32++) {
                                _elem31 = iprot.readString();

                                this.internalTransportsSupported.add(_elem31);
                            }

                            // Closes the list so that protocols which track nesting stay balanced
                            // before the field ends.
                            iprot.readListEnd();
                        } else {
                            TProtocolUtil.skip(iprot, __field.type);
                        }
                        break;

                    default:
                        // Unknown field ids fall through to here and are discarded.
                        TProtocolUtil.skip(iprot, __field.type);
                }

                // Runs after every field, whether it was read or skipped, to pair with
                // readFieldBegin.
                iprot.readFieldEnd();
            }

            iprot.readStructEnd();
        }

        /**
         * Writes the fields in id order and leaves out any null member. Nothing checks that a
         * field is present, so a half-filled instance still produces a valid struct.
         */
        public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
            // The struct name is handed to the protocol, but read() here never looks at it.
            TStruct __struct = new TStruct("registerService_args");

            oprot.writeStructBegin(__struct);

            // A null Description produces no field 1 at all, rather than an empty struct.
            if (this.description != null) {
                oprot.writeFieldBegin(DESCRIPTION_FIELD_DESC);

                this.description.write(oprot);

                oprot.writeFieldEnd();
            }

            // A null list is omitted, while an empty list is written as a zero-length list, so the
            // reader can tell the two apart.
            if (this.internalTransportsSupported != null) {
                oprot.writeFieldBegin(INTERNAL_TRANSPORTS_SUPPORTED_FIELD_DESC);

                // The header records STRING elements and the current size, followed by that many
                // strings. For ["a","b"] it is a header of size 2 and then two strings, so the
                // list must not change between size() and the loop.
                oprot.writeListBegin(new TList(TType.STRING, this.internalTransportsSupported.size()));

                for (String _iter33 : this.internalTransportsSupported) {
                    oprot.writeString(_iter33);
                }

                oprot.writeListEnd();

                oprot.writeFieldEnd();
            }

            // The receiver's read loop stops only at this STOP marker. Leaving it out would let
            // the peer read into the bytes that follow.
            oprot.writeFieldStop();

            oprot.writeStructEnd();
        }

    }

    /**
     * Reply struct for registerService. The processor stores the handler's return value in success
     * and writes it, and the client reads it and rejects a null.
     */
    public static final class RegisterServiceResult implements Serializable {

        /**
         * Return values use field id 0, while argument fields start at 1.
         */
        private static final TField SUCCESS_FIELD_DESC = new TField("success", TType.STRUCT, (short) 0);

        public Description success;

        /**
         * Used by the client before read(), so success is null until field 0 is read.
         */
        public RegisterServiceResult() {
        }

        public RegisterServiceResult(Description success) {
            this.success = success;
        }

        /**
         * Reads only field 0 and only when it is a STRUCT. A reply without it leaves success null,
         * which the client's recvRegisterService turns into a missing-result exception.
         */
        public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
            iprot.readStructBegin();

            while (true) {
                TField __field = iprot.readFieldBegin();

                // Reaching STOP ends the reply body. readMessageEnd is then left to the caller.
                if (__field.type == TType.STOP) {
                    break;
                }

                switch (__field.id) {
                    case 0:
                        if (__field.type == TType.STRUCT) {
                            // A new Description receives the decoded value. It is never merged
                            // into an existing one.
                            this.success = new Description();

                            this.success.read(iprot);
                        } else {
                            TProtocolUtil.skip(iprot, __field.type);
                        }
                        break;

                    default:
                        // Every field other than 0 is discarded, so extra reply fields do no harm.
                        TProtocolUtil.skip(iprot, __field.type);
                }

                iprot.readFieldEnd();
            }

            iprot.readStructEnd();
        }

        /**
         * Writes success only when it is non-null, so a handler that returned null produces an
         * empty reply struct.
         */
        public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
            TStruct __struct = new TStruct("registerService_result");

            oprot.writeStructBegin(__struct);

            // When this check fails, field 0 is absent from the reply and the client throws rather
            // than returning null.
            if (this.success != null) {
                oprot.writeFieldBegin(SUCCESS_FIELD_DESC);

                this.success.write(oprot);

                oprot.writeFieldEnd();
            }

            // The STOP marker ends the reply struct. The client's read loop depends on it.
            oprot.writeFieldStop();

            oprot.writeStructEnd();
        }

    }

    /**
     * One-field wire form of the deregisterService argument. It follows the same read and skip
     * rules as RegisterServiceArgs.
     */
    public static final class DeregisterServiceArgs implements Serializable {

        /**
         * The Description is sent as struct field 1, which is what the processor's read expects.
         */
        private static final TField DESCRIPTION_FIELD_DESC = new TField("description", TType.STRUCT, (short) 1);

        /**
         * description of the services
         */
        public Description description;

        /**
         * Used by the processor before read().
         */
        public DeregisterServiceArgs() {
        }

        public DeregisterServiceArgs(
                Description description
        ) {
            this.description = description;
        }

        /**
         * Takes field 1 when it is a STRUCT and skips everything else. A missing field 1 leaves
         * description null for the handler.
         */
        public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
            iprot.readStructBegin();

            while (true) {
                TField __field = iprot.readFieldBegin();

                if (__field.type == TType.STOP) {
                    break;
                }

                switch (__field.id) {
                    case 1:
                        if (__field.type == TType.STRUCT) {
                            // Each read creates a new Description, so no state is carried over
                            // from an earlier message.
                            this.description = new Description();

                            this.description.read(iprot);
                        } else {
                            TProtocolUtil.skip(iprot, __field.type);
                        }
                        break;

                    default:
                        // Unknown ids are consumed and ignored.
                        TProtocolUtil.skip(iprot, __field.type);
                }

                iprot.readFieldEnd();
            }

            iprot.readStructEnd();
        }

        /**
         * Writes field 1 only when description is non-null, and always writes STOP.
         */
        public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
            TStruct __struct = new TStruct("deregisterService_args");

            oprot.writeStructBegin(__struct);

            // With a null description the struct holds only STOP, and the handler receives null.
            if (this.description != null) {
                oprot.writeFieldBegin(DESCRIPTION_FIELD_DESC);

                this.description.write(oprot);

                oprot.writeFieldEnd();
            }

            oprot.writeFieldStop();

            oprot.writeStructEnd();
        }

    }

    /**
     * Empty reply for the void deregisterService. write() emits only STOP and read() discards
     * every field it meets, so the only thing the client learns is that the call finished.
     */
    public static final class DeregisterServiceResult implements Serializable {

        public DeregisterServiceResult() {
        }

        /**
         * Skips every field until STOP, which keeps the stream aligned even if a peer adds fields
         * to this reply.
         */
        public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
            iprot.readStructBegin();

            while (true) {
                TField __field = iprot.readFieldBegin();

                if (__field.type == TType.STOP) {
                    break;
                }

                // No ids are expected, so the switch has only the default skip.
                switch (__field.id) {
                    default:
                        TProtocolUtil.skip(iprot, __field.type);
                }

                iprot.readFieldEnd();
            }

            iprot.readStructEnd();
        }

        /**
         * Writes a struct that contains only the STOP marker.
         */
        public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
            TStruct __struct = new TStruct("deregisterService_result");

            oprot.writeStructBegin(__struct);

            // Without this STOP the client's read loop would run on into the next message.
            oprot.writeFieldStop();

            oprot.writeStructEnd();
        }

    }

    /**
     * Wire form of the registerCallback arguments: two optional strings followed by three
     * primitive fields.
     */
    public static final class RegisterCallbackArgs implements Serializable {

        /**
         * Slot indexes into __isset_bit_vector, one for each primitive, because an int or short
         * cannot be null and so cannot show by itself whether it was set.
         */
        private static final int ACCESS_LEVEL_ISSET_ID = 0;
        private static final int VERSION_ISSET_ID      = 1;
        private static final int SECURITY_ISSET_ID     = 2;

        /**
         * Field 1 is the id prefix string, sent only when it is non-null.
         */
        private static final TField CB_ID_PREFIX_FIELD_DESC = new TField("cbIdPrefix", TType.STRING, (short) 1);

        private static final TField INTERNAL_TRANSPORT_FIELD_DESC = new TField("internalTransport", TType.STRING, (short) 2);

        /**
         * accessLevel is I32, version I16 and security I32. read() skips a value whose wire type
         * differs, so a version sent as I32 leaves version at 0.
         */
        private static final TField ACCESS_LEVEL_FIELD_DESC = new TField("accessLevel", TType.I32, (short) 3);

        /**
         * A short on the wire, which matches the short member and the short parameter of
         * registerCallback.
         */
        private static final TField VERSION_FIELD_DESC = new TField("version", TType.I16, (short) 4);

        private static final TField SECURITY_FIELD_DESC = new TField("security", TType.I32, (short) 5);

        public String cbIdPrefix;

        public String internalTransport;

        /**
         * Keeps its default of 0 unless it is set, yet write() sends it in every case.
         */
        public int accessLevel;

        /**
         * Stays 0 unless the constructor or read() sets it.
         */
        public short version;

        /**
         * The last argument field, written after version.
         */
        public int security;

        // isset flags of the primitive fields

        private boolean[] __isset_bit_vector = new boolean[3];

        /**
         * Used by the processor. All three isset flags start false.
         */
        public RegisterCallbackArgs() {
        }

        /**
         * Sets all three isset flags, because each primitive is given explicitly here.
         */
        public RegisterCallbackArgs(
                String cbIdPrefix,
                String internalTransport,
                int accessLevel,
                short version,
                int security
        ) {
            this.cbIdPrefix = cbIdPrefix;

            this.internalTransport = internalTransport;

            this.accessLevel = accessLevel;

            // Each flag is set right after its value, so the flags reflect the constructor
            // arguments.
            this.__isset_bit_vector[ACCESS_LEVEL_ISSET_ID] = true;

            this.version = version;

            this.__isset_bit_vector[VERSION_ISSET_ID] = true;

            this.security = security;

            this.__isset_bit_vector[SECURITY_ISSET_ID] = true;
        }

        /**
         * Fills whichever fields arrive. A primitive sets its isset flag only when it is read with
         * the expected type. Flags are never cleared, so reading into an instance built with the
         * five-argument constructor leaves them all true.
         */
        public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
            iprot.readStructBegin();

            while (true) {
                TField __field = iprot.readFieldBegin();

                if (__field.type == TType.STOP) {
                    break;
                }

                switch (__field.id) {
                    case 1:
                        // The prefix must arrive as a STRING, or it is skipped and stays null.
                        if (__field.type == TType.STRING) {
                            this.cbIdPrefix = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, __field.type);
                        }
                        break;

                    case 2:
                        if (__field.type == TType.STRING) {
                            this.internalTransport = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, __field.type);
                        }
                        break;

                    case 3:
                        // Only an I32 value is accepted for accessLevel. Any other wire type
                        // leaves it unchanged and its flag unset.
                        if (__field.type == TType.I32) {
                            this.accessLevel = iprot.readI32();

                            // Marks accessLevel as received, which tells a real 0 apart from an
                            // absent field.
                            this.__isset_bit_vector[ACCESS_LEVEL_ISSET_ID] = true;
                        } else {
                            TProtocolUtil.skip(iprot, __field.type);
                        }
                        break;

                    case 4:
                        // The type check for version is for I16, not I32, to match the writer's
                        // readI16/writeI16 pair.
                        if (__field.type == TType.I16) {
                            this.version = iprot.readI16();

                            this.__isset_bit_vector[VERSION_ISSET_ID] = true;
                        } else {
                            TProtocolUtil.skip(iprot, __field.type);
                        }
                        break;

                    case 5:
                        // security uses the same I32 check as accessLevel.
                        if (__field.type == TType.I32) {
                            this.security = iprot.readI32();

                            this.__isset_bit_vector[SECURITY_ISSET_ID] = true;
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
         * The two strings are optional on the wire, but the three primitives are written whatever
         * the isset flags say, so a default-constructed instance sends 0, 0 and 0.
         */
        public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
            TStruct __struct = new TStruct("registerCallback_args");

            oprot.writeStructBegin(__struct);

            // A null prefix is omitted, and the handler then receives null.
            if (this.cbIdPrefix != null) {
                oprot.writeFieldBegin(CB_ID_PREFIX_FIELD_DESC);

                oprot.writeString(this.cbIdPrefix);

                oprot.writeFieldEnd();
            }

            if (this.internalTransport != null) {
                oprot.writeFieldBegin(INTERNAL_TRANSPORT_FIELD_DESC);

                oprot.writeString(this.internalTransport);

                oprot.writeFieldEnd();
            }

            // accessLevel goes out in every case, so the receiver always sees field 3.
            oprot.writeFieldBegin(ACCESS_LEVEL_FIELD_DESC);

            oprot.writeI32(this.accessLevel);

            oprot.writeFieldEnd();

            // version is written with writeI16 to match its I16 descriptor.
            oprot.writeFieldBegin(VERSION_FIELD_DESC);

            oprot.writeI16(this.version);

            oprot.writeFieldEnd();

            // security is the last field before STOP.
            oprot.writeFieldBegin(SECURITY_FIELD_DESC);

            oprot.writeI32(this.security);

            oprot.writeFieldEnd();

            // Ends the struct. The processor's read loop stops here.
            oprot.writeFieldStop();

            oprot.writeStructEnd();
        }

    }

    /**
     * Reply for registerCallback. success holds the Listener that the handler returned.
     */
    public static final class RegisterCallbackResult implements Serializable {

        /**
         * The Listener returns in field 0 as a STRUCT.
         */
        private static final TField SUCCESS_FIELD_DESC = new TField("success", TType.STRUCT, (short) 0);

        /**
         * returns the callback
         */
        public Listener success;

        /**
         * Starts with success null, which the client treats as a missing result unless field 0 is
         * read.
         */
        public RegisterCallbackResult() {
        }

        public RegisterCallbackResult(Listener success) {
            this.success = success;
        }

        /**
         * Reads the Listener from field 0 and skips everything else.
         */
        public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
            iprot.readStructBegin();

            while (true) {
                TField __field = iprot.readFieldBegin();

                if (__field.type == TType.STOP) {
                    break;
                }

                switch (__field.id) {
                    case 0:
                        if (__field.type == TType.STRUCT) {
                            // A new Listener receives the decoded struct.
                            this.success = new Listener();

                            this.success.read(iprot);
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
         * Omits success when it is null, which leaves only STOP in the reply.
         */
        public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
            TStruct __struct = new TStruct("registerCallback_result");

            oprot.writeStructBegin(__struct);

            // Without a Listener the client's recvRegisterCallback throws MISSING_RESULT.
            if (this.success != null) {
                oprot.writeFieldBegin(SUCCESS_FIELD_DESC);

                this.success.write(oprot);

                oprot.writeFieldEnd();
            }

            oprot.writeFieldStop();

            oprot.writeStructEnd();
        }

    }

    /**
     * Wire form of the deregisterCallback argument, a single Listener.
     */
    public static final class DeregisterCallbackArgs implements Serializable {

        /**
         * The wire name is cb with id 1, while the Java member below is named callback. Matching
         * goes by id, so the difference in names has no effect.
         */
        private static final TField CB_FIELD_DESC = new TField("cb", TType.STRUCT, (short) 1);

        /**
         * cb to deregister.
         */
        public Listener callback;

        /**
         * Used by the processor before read().
         */
        public DeregisterCallbackArgs() {
        }

        /**
         * The client builds it with the Listener it was given, which may be null.
         */
        public DeregisterCallbackArgs(
                Listener callback
        ) {
            this.callback = callback;
        }

        /**
         * Takes field 1 as a STRUCT into callback and skips all else.
         */
        public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
            iprot.readStructBegin();

            while (true) {
                TField __field = iprot.readFieldBegin();

                if (__field.type == TType.STOP) {
                    break;
                }

                switch (__field.id) {
                    case 1:
                        if (__field.type == TType.STRUCT) {
                            // Decodes into a new Listener, so an earlier value is discarded.
                            this.callback = new Listener();

                            this.callback.read(iprot);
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
         * Writes field 1 only when callback is non-null.
         */
        public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
            TStruct __struct = new TStruct("deregisterCallback_args");

            oprot.writeStructBegin(__struct);

            // A null callback sends an args struct that holds only STOP.
            if (this.callback != null) {
                oprot.writeFieldBegin(CB_FIELD_DESC);

                this.callback.write(oprot);

                oprot.writeFieldEnd();
            }

            oprot.writeFieldStop();

            oprot.writeStructEnd();
        }

    }

    /**
     * Empty reply that confirms deregisterCallback ran on the server.
     */
    public static final class DeregisterCallbackResult implements Serializable {

        public DeregisterCallbackResult() {
        }

        /**
         * Consumes any fields up to STOP without keeping them.
         */
        public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
            iprot.readStructBegin();

            while (true) {
                TField __field = iprot.readFieldBegin();

                if (__field.type == TType.STOP) {
                    break;
                }

                switch (__field.id) {
                    default:
                        TProtocolUtil.skip(iprot, __field.type);
                }

                iprot.readFieldEnd();
            }

            iprot.readStructEnd();
        }

        /**
         * The body is just STOP, because the call returns nothing.
         */
        public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
            TStruct __struct = new TStruct("deregisterCallback_result");

            oprot.writeStructBegin(__struct);

            oprot.writeFieldStop();

            oprot.writeStructEnd();
        }

    }

    /**
     * Args struct for a call without parameters. It still goes on the wire so that every CALL has
     * a body to read.
     */
    public static final class GetLocalRegisteredServicesArgs implements Serializable {

        public GetLocalRegisteredServicesArgs() {
        }

        /**
         * Skips anything it finds, so a peer may add arguments without breaking this reader.
         */
        public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
            iprot.readStructBegin();

            while (true) {
                TField __field = iprot.readFieldBegin();

                if (__field.type == TType.STOP) {
                    break;
                }

                // With no known ids, every field falls to the default skip.
                switch (__field.id) {
                    default:
                        TProtocolUtil.skip(iprot, __field.type);
                }

                iprot.readFieldEnd();
            }

            iprot.readStructEnd();
        }

        /**
         * Writes an empty struct, meaning only the STOP marker.
         */
        public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
            TStruct __struct = new TStruct("getLocalRegisteredServices_args");

            oprot.writeStructBegin(__struct);

            oprot.writeFieldStop();

            oprot.writeStructEnd();
        }

    }

    /**
     * Reply for getLocalRegisteredServices, holding a list of Description structs.
     */
    public static final class GetLocalRegisteredServicesResult implements Serializable {

        /**
         * Field 0 is a LIST whose elements are STRUCTs, as stated in the list header.
         */
        private static final TField SUCCESS_FIELD_DESC = new TField("success", TType.LIST, (short) 0);

        /**
         * returns Description
         */
        public List<Description> success;

        /**
         * Used by the client. success stays null unless field 0 arrives as a LIST.
         */
        public GetLocalRegisteredServicesResult() {
        }

        public GetLocalRegisteredServicesResult(List<Description> success) {
            this.success = success;
        }

        /**
         * Rebuilds the list element by element from field 0 and skips every other field.
         */
        public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
            iprot.readStructBegin();

            while (true) {
                TField __field = iprot.readFieldBegin();

                if (__field.type == TType.STOP) {
                    break;
                }

                switch (__field.id) {
                    case 0:
                        if (__field.type == TType.LIST) {
                            // The list header gives the count, so a count of 3 reads three
                            // Description structs in a row.
                            TList __list74 = iprot.readListBegin();

                            // Any earlier list is replaced, and its capacity is set from the
                            // declared count.
                            this.success = new ArrayList<>(__list74.size);

                            Description _elem75;

                            for (int i76 = 0; i76 < __list74.size; i76++) {
                                // A new Description for each element, so the elements never share
                                // an instance.
                                _elem75 = new Description();

                                _elem75.read(iprot);

                                this.success.add(_elem75);
                            }

                            iprot.readListEnd();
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
         * Writes the list only when success is non-null. An empty list is still written, as a
         * size-0 list.
         */
        public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
            TStruct __struct = new TStruct("getLocalRegisteredServices_result");

            oprot.writeStructBegin(__struct);

            if (this.success != null) {
                oprot.writeFieldBegin(SUCCESS_FIELD_DESC);

                // The header declares STRUCT elements and the count, then each Description writes
                // itself in turn.
                oprot.writeListBegin(new TList(TType.STRUCT, this.success.size()));

                for (Description _iter77 : this.success) {
                    _iter77.write(oprot);
                }

                oprot.writeListEnd();

                oprot.writeFieldEnd();
            }

            oprot.writeFieldStop();

            oprot.writeStructEnd();
        }

    }

    /**
     * Wire form of the search arguments: a Description and a list of explorer ids.
     */
    public static final class SearchArgs implements Serializable {

        /**
         * sd travels as struct field 1.
         */
        private static final TField SD_FIELD_DESC = new TField("sd", TType.STRUCT, (short) 1);

        /**
         * explorerIds travels as field 2, a list of strings.
         */
        private static final TField EXPLORER_IDS_FIELD_DESC = new TField("explorerIds", TType.LIST, (short) 2);

        /**
         * service description to search for.
         */
        public Description sd;

        /**
         * explorer ids to search.
         */
        public List<String> explorerIds;

        /**
         * Used by the processor. Both fields stay null unless they are read.
         */
        public SearchArgs() {
        }

        public SearchArgs(
                Description sd,
                List<String> explorerIds
        ) {
            this.sd = sd;

            this.explorerIds = explorerIds;
        }

        /**
         * Reads sd from field 1 and the explorer ids from field 2, skipping mismatched or unknown
         * fields.
         */
        public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
            iprot.readStructBegin();

            while (true) {
                TField __field = iprot.readFieldBegin();

                if (__field.type == TType.STOP) {
                    break;
                }

                switch (__field.id) {
                    case 1:
                        if (__field.type == TType.STRUCT) {
                            // A new Description receives the search description.
                            this.sd = new Description();

                            this.sd.read(iprot);
                        } else {
                            TProtocolUtil.skip(iprot, __field.type);
                        }
                        break;

                    case 2:
                        // The ids are accepted only when field 2 is a LIST, and the list header
                        // supplies the count.
                        if (__field.type == TType.LIST) {
                            TList __list78 = iprot.readListBegin();

                            // Replaces any earlier id list, sized from the declared count.
                            this.explorerIds = new ArrayList<>(__list78.size);

                            String _elem79;

                            for (int i80 = 0; i80 < __list78.size; i80++) {
                                _elem79 = iprot.readString();

                                this.explorerIds.add(_elem79);
                            }

                            iprot.readListEnd();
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
         * Writes only the non-null fields, sd first and then the ids.
         */
        public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
            TStruct __struct = new TStruct("search_args");

            oprot.writeStructBegin(__struct);

            if (this.sd != null) {
                oprot.writeFieldBegin(SD_FIELD_DESC);

                this.sd.write(oprot);

                oprot.writeFieldEnd();
            }

            // A null id list is omitted, which leaves explorerIds null at the handler.
            if (this.explorerIds != null) {
                oprot.writeFieldBegin(EXPLORER_IDS_FIELD_DESC);

                oprot.writeListBegin(new TList(TType.STRING, this.explorerIds.size()));

                for (String _iter81 : this.explorerIds) {
                    oprot.writeString(_iter81);
                }

                oprot.writeListEnd();

                oprot.writeFieldEnd();
            }

            oprot.writeFieldStop();

            oprot.writeStructEnd();
        }

    }

    /**
     * Empty reply for search. Results are not returned through this struct.
     */
    public static final class SearchResult implements Serializable {

        public SearchResult() {
        }

        /**
         * Consumes the reply up to STOP and ignores every field.
         */
        public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
            iprot.readStructBegin();

            while (true) {
                TField __field = iprot.readFieldBegin();

                if (__field.type == TType.STOP) {
                    break;
                }

                switch (__field.id) {
                    default:
                        TProtocolUtil.skip(iprot, __field.type);
                }

                iprot.readFieldEnd();
            }

            iprot.readStructEnd();
        }

        /**
         * Writes only the STOP marker.
         */
        public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
            TStruct __struct = new TStruct("search_result");

            oprot.writeStructBegin(__struct);

            oprot.writeFieldStop();

            oprot.writeStructEnd();
        }

    }

    /**
     * Wire form of the searchAll arguments: the search fields plus the accountOnly flag.
     */
    public static final class SearchAllArgs implements Serializable {

        /**
         * The single isset slot, which records whether accountOnly was set.
         */
        private static final int ACCOUNT_ONLY_ISSET_ID = 0;

        private static final TField SD_FIELD_DESC = new TField("sd", TType.STRUCT, (short) 1);

        private static final TField EXPLORER_IDS_FIELD_DESC = new TField("explorerIds", TType.LIST, (short) 2);

        /**
         * accountOnly goes out as a BOOL in field 3.
         */
        private static final TField ACCOUNT_ONLY_FIELD_DESC = new TField("accountOnly", TType.BOOL, (short) 3);

        /**
         * service description to search for.
         */
        public Description sd;

        /**
         * explorer ids to search.
         */
        public List<String> explorerIds;

        /**
         * False unless set. write() sends it either way.
         */
        public boolean accountOnly;

        // isset flags of the primitive fields

        private boolean[] __isset_bit_vector = new boolean[1];

        /**
         * Used by the processor. The accountOnly flag starts unset.
         */
        public SearchAllArgs() {
        }

        /**
         * Marks accountOnly as set, because a value is always supplied here.
         */
        public SearchAllArgs(
                Description sd,
                List<String> explorerIds,
                boolean accountOnly
        ) {
            this.sd = sd;

            this.explorerIds = explorerIds;

            this.accountOnly = accountOnly;

            // Records that accountOnly came from the caller.
            this.__isset_bit_vector[ACCOUNT_ONLY_ISSET_ID] = true;
        }

        /**
         * Reads sd, explorerIds and accountOnly by id, skipping wrong types and unknown ids.
         */
        public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
            iprot.readStructBegin();

            while (true) {
                TField __field = iprot.readFieldBegin();

                if (__field.type == TType.STOP) {
                    break;
                }

                switch (__field.id) {
                    case 1:
                        if (__field.type == TType.STRUCT) {
                            this.sd = new Description();

                            this.sd.read(iprot);
                        } else {
                            TProtocolUtil.skip(iprot, __field.type);
                        }
                        break;

                    case 2:
                        if (__field.type == TType.LIST) {
                            TList __list82 = iprot.readListBegin();

                            this.explorerIds = new ArrayList<>(__list82.size);

                            String _elem83;

                            for (int i84 = 0; i84 < __list82.size; i84++) {
                                _elem83 = iprot.readString();

                                this.explorerIds.add(_elem83);
                            }

                            iprot.readListEnd();
                        } else {
                            TProtocolUtil.skip(iprot, __field.type);
                        }
                        break;

                    case 3:
                        // Only a BOOL wire value updates accountOnly. Anything else leaves it
                        // false and its flag unset.
                        if (__field.type == TType.BOOL) {
                            this.accountOnly = iprot.readBool();

                            // Marks that a value was received, even when that value is false.
                            this.__isset_bit_vector[ACCOUNT_ONLY_ISSET_ID] = true;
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
         * sd and explorerIds are omitted when null, but accountOnly is always written.
         */
        public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
            TStruct __struct = new TStruct("searchAll_args");

            oprot.writeStructBegin(__struct);

            if (this.sd != null) {
                oprot.writeFieldBegin(SD_FIELD_DESC);

                this.sd.write(oprot);

                oprot.writeFieldEnd();
            }

            // A header of type STRING with the list size precedes the ids.
            if (this.explorerIds != null) {
                oprot.writeFieldBegin(EXPLORER_IDS_FIELD_DESC);

                oprot.writeListBegin(new TList(TType.STRING, this.explorerIds.size()));

                for (String _iter85 : this.explorerIds) {
                    oprot.writeString(_iter85);
                }

                oprot.writeListEnd();

                oprot.writeFieldEnd();
            }

            // Because this write has no condition, false reaches the handler as an explicit value
            // and is never simply absent.
            oprot.writeFieldBegin(ACCOUNT_ONLY_FIELD_DESC);

            oprot.writeBool(this.accountOnly);

            oprot.writeFieldEnd();

            oprot.writeFieldStop();

            oprot.writeStructEnd();
        }

    }

    /**
     * Empty reply for searchAll. It serves only as the acknowledgement the client waits for.
     */
    public static final class SearchAllResult implements Serializable {

        public SearchAllResult() {
        }

        public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
            iprot.readStructBegin();

            while (true) {
                TField __field = iprot.readFieldBegin();

                if (__field.type == TType.STOP) {
                    break;
                }

                switch (__field.id) {
                    default:
                        TProtocolUtil.skip(iprot, __field.type);
                }

                iprot.readFieldEnd();
            }

            iprot.readStructEnd();
        }

        public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
            TStruct __struct = new TStruct("searchAll_result");

            oprot.writeStructBegin(__struct);

            oprot.writeFieldStop();

            oprot.writeStructEnd();
        }

    }

    /**
     * Wire form of the cancelSearch argument, which is a single list of ids.
     */
    public static final class CancelSearchArgs implements Serializable {

        /**
         * The only argument field, with id 1, a list of strings.
         */
        private static final TField EXPLORER_IDS_FIELD_DESC = new TField("explorerIds", TType.LIST, (short) 1);

        /**
         * ids of Explorer to cancel the search on.
         */
        public List<String> explorerIds;

        public CancelSearchArgs() {
        }

        /**
         * Keeps the caller's list reference, which write() then iterates.
         */
        public CancelSearchArgs(
                List<String> explorerIds
        ) {
            this.explorerIds = explorerIds;
        }

        /**
         * Reads the ids from field 1 when it is a LIST and skips anything else.
         */
        public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
            iprot.readStructBegin();

            while (true) {
                TField __field = iprot.readFieldBegin();

                if (__field.type == TType.STOP) {
                    break;
                }

                switch (__field.id) {
                    case 1:
                        // A field 1 of any other type is skipped, and explorerIds stays null.
                        if (__field.type == TType.LIST) {
                            TList __list86 = iprot.readListBegin();

                            this.explorerIds = new ArrayList<>(__list86.size);

                            String _elem87;

                            for (int i88 = 0; i88 < __list86.size; i88++) {
                                _elem87 = iprot.readString();

                                this.explorerIds.add(_elem87);
                            }

                            iprot.readListEnd();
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
         * Writes the ids when present. A null list leaves the args empty.
         */
        public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
            TStruct __struct = new TStruct("cancelSearch_args");

            oprot.writeStructBegin(__struct);

            // An empty list is still written, as a zero-length list, which is not the same as
            // omitting it.
            if (this.explorerIds != null) {
                oprot.writeFieldBegin(EXPLORER_IDS_FIELD_DESC);

                oprot.writeListBegin(new TList(TType.STRING, this.explorerIds.size()));

                for (String _iter89 : this.explorerIds) {
                    oprot.writeString(_iter89);
                }

                oprot.writeListEnd();

                oprot.writeFieldEnd();
            }

            oprot.writeFieldStop();

            oprot.writeStructEnd();
        }

    }

    /**
     * Empty reply for cancelSearch.
     */
    public static final class CancelSearchResult implements Serializable {

        public CancelSearchResult() {
        }

        public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
            iprot.readStructBegin();

            while (true) {
                TField __field = iprot.readFieldBegin();

                if (__field.type == TType.STOP) {
                    break;
                }

                switch (__field.id) {
                    default:
                        TProtocolUtil.skip(iprot, __field.type);
                }

                iprot.readFieldEnd();
            }

            iprot.readStructEnd();
        }

        public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
            TStruct __struct = new TStruct("cancelSearch_result");

            oprot.writeStructBegin(__struct);

            oprot.writeFieldStop();

            oprot.writeStructEnd();
        }

    }

    /**
     * Wire form of the addRegistrarListener argument.
     */
    public static final class AddRegistrarListenerArgs implements Serializable {

        /**
         * The Listener travels as struct field 1.
         */
        private static final TField LISTENER_FIELD_DESC = new TField("listener", TType.STRUCT, (short) 1);

        /**
         * listener To add
         */
        public Listener listener;

        public AddRegistrarListenerArgs() {
        }

        public AddRegistrarListenerArgs(
                Listener listener
        ) {
            this.listener = listener;
        }

        /**
         * Decodes field 1 into a new Listener and skips all other fields.
         */
        public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
            iprot.readStructBegin();

            while (true) {
                TField __field = iprot.readFieldBegin();

                if (__field.type == TType.STOP) {
                    break;
                }

                switch (__field.id) {
                    case 1:
                        if (__field.type == TType.STRUCT) {
                            // Each read allocates its own Listener.
                            this.listener = new Listener();

                            this.listener.read(iprot);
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
         * Writes the listener when it is non-null, then STOP.
         */
        public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
            TStruct __struct = new TStruct("addRegistrarListener_args");

            oprot.writeStructBegin(__struct);

            if (this.listener != null) {
                oprot.writeFieldBegin(LISTENER_FIELD_DESC);

                this.listener.write(oprot);

                oprot.writeFieldEnd();
            }

            oprot.writeFieldStop();

            oprot.writeStructEnd();
        }

    }

    /**
     * Empty reply for addRegistrarListener.
     */
    public static final class AddRegistrarListenerResult implements Serializable {

        public AddRegistrarListenerResult() {
        }

        public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
            iprot.readStructBegin();

            while (true) {
                TField __field = iprot.readFieldBegin();

                if (__field.type == TType.STOP) {
                    break;
                }

                switch (__field.id) {
                    default:
                        TProtocolUtil.skip(iprot, __field.type);
                }

                iprot.readFieldEnd();
            }

            iprot.readStructEnd();
        }

        public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
            TStruct __struct = new TStruct("addRegistrarListener_result");

            oprot.writeStructBegin(__struct);

            oprot.writeFieldStop();

            oprot.writeStructEnd();
        }

    }

    /**
     * Wire form of the removeRegistrarListener argument. Its layout is the same as the add call's,
     * but it carries its own struct name.
     */
    public static final class RemoveRegistrarListenerArgs implements Serializable {

        /**
         * Field 1 of type STRUCT, as in AddRegistrarListenerArgs.
         */
        private static final TField LISTENER_FIELD_DESC = new TField("listener", TType.STRUCT, (short) 1);

        /**
         * Listener to remove
         */
        public Listener listener;

        public RemoveRegistrarListenerArgs() {
        }

        public RemoveRegistrarListenerArgs(
                Listener listener
        ) {
            this.listener = listener;
        }

        /**
         * Reads the Listener from field 1. Other fields are skipped.
         */
        public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
            iprot.readStructBegin();

            while (true) {
                TField __field = iprot.readFieldBegin();

                if (__field.type == TType.STOP) {
                    break;
                }

                switch (__field.id) {
                    case 1:
                        if (__field.type == TType.STRUCT) {
                            this.listener = new Listener();

                            this.listener.read(iprot);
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
         * Writes field 1 only when listener is non-null.
         */
        public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
            TStruct __struct = new TStruct("removeRegistrarListener_args");

            oprot.writeStructBegin(__struct);

            if (this.listener != null) {
                oprot.writeFieldBegin(LISTENER_FIELD_DESC);

                this.listener.write(oprot);

                oprot.writeFieldEnd();
            }

            oprot.writeFieldStop();

            oprot.writeStructEnd();
        }

    }

    /**
     * Empty reply for removeRegistrarListener.
     */
    public static final class RemoveRegistrarListenerResult implements Serializable {

        public RemoveRegistrarListenerResult() {
        }

        public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
            iprot.readStructBegin();

            while (true) {
                TField __field = iprot.readFieldBegin();

                if (__field.type == TType.STOP) {
                    break;
                }

                switch (__field.id) {
                    default:
                        TProtocolUtil.skip(iprot, __field.type);
                }

                iprot.readFieldEnd();
            }

            iprot.readStructEnd();
        }

        public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
            TStruct __struct = new TStruct("removeRegistrarListener_result");

            oprot.writeStructBegin(__struct);

            oprot.writeFieldStop();

            oprot.writeStructEnd();
        }

    }

    /**
     * Wire form of the getKnownDevices argument, a DescriptionFilter.
     */
    public static final class GetKnownDevicesArgs implements Serializable {

        /**
         * The filter travels as struct field 1.
         */
        private static final TField FILTER_FIELD_DESC = new TField("filter", TType.STRUCT, (short) 1);

        /**
         * The filter to use in order to limit the retrieved devices
         */
        public DescriptionFilter filter;

        /**
         * Used by the processor, with the filter null until read.
         */
        public GetKnownDevicesArgs() {
        }

        public GetKnownDevicesArgs(
                DescriptionFilter filter
        ) {
            this.filter = filter;
        }

        /**
         * Reads field 1 into a new DescriptionFilter when it is a STRUCT.
         */
        public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
            iprot.readStructBegin();

            while (true) {
                TField __field = iprot.readFieldBegin();

                if (__field.type == TType.STOP) {
                    break;
                }

                switch (__field.id) {
                    case 1:
                        if (__field.type == TType.STRUCT) {
                            // Decodes into a new filter object each time.
                            this.filter = new DescriptionFilter();

                            this.filter.read(iprot);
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
         * A null filter is left out, and the handler then receives null.
         */
        public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
            TStruct __struct = new TStruct("getKnownDevices_args");

            oprot.writeStructBegin(__struct);

            // With this check false, the args struct carries only STOP.
            if (this.filter != null) {
                oprot.writeFieldBegin(FILTER_FIELD_DESC);

                this.filter.write(oprot);

                oprot.writeFieldEnd();
            }

            oprot.writeFieldStop();

            oprot.writeStructEnd();
        }

    }

    /**
     * Reply for getKnownDevices, holding a list of Device structs.
     */
    public static final class GetKnownDevicesResult implements Serializable {

        /**
         * Field 0 is a LIST of STRUCT elements.
         */
        private static final TField SUCCESS_FIELD_DESC = new TField("success", TType.LIST, (short) 0);

        /**
         * List of devices that we know.
         */
        public List<Device> success;

        public GetKnownDevicesResult() {
        }

        public GetKnownDevicesResult(List<Device> success) {
            this.success = success;
        }

        /**
         * Rebuilds the Device list from field 0 and skips other fields.
         */
        public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
            iprot.readStructBegin();

            while (true) {
                TField __field = iprot.readFieldBegin();

                if (__field.type == TType.STOP) {
                    break;
                }

                switch (__field.id) {
                    case 0:
                        // Any type other than LIST in field 0 is skipped, which leaves success
                        // null and causes a missing-result error at the client.
                        if (__field.type == TType.LIST) {
                            TList __list90 = iprot.readListBegin();

                            this.success = new ArrayList<>(__list90.size);

                            Device _elem91;

                            for (int i92 = 0; i92 < __list90.size; i92++) {
                                // Each element is decoded into its own new Device.
                                _elem91 = new Device();

                                _elem91.read(iprot);

                                this.success.add(_elem91);
                            }

                            iprot.readListEnd();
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
         * Writes the Device list when it is non-null.
         */
        public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
            TStruct __struct = new TStruct("getKnownDevices_result");

            oprot.writeStructBegin(__struct);

            if (this.success != null) {
                oprot.writeFieldBegin(SUCCESS_FIELD_DESC);

                // The count in the header must equal the number of Device structs that follow,
                // because the reader loops on that count.
                oprot.writeListBegin(new TList(TType.STRUCT, this.success.size()));

                for (Device _iter93 : this.success) {
                    _iter93.write(oprot);
                }

                oprot.writeListEnd();

                oprot.writeFieldEnd();
            }

            oprot.writeFieldStop();

            oprot.writeStructEnd();
        }

    }

    /**
     * Wire form of the verifyConnectivity argument, a list of Device structs.
     */
    public static final class VerifyConnectivityArgs implements Serializable {

        /**
         * Field 1 holds a LIST of STRUCT elements.
         */
        private static final TField DEVICES_FIELD_DESC = new TField("devices", TType.LIST, (short) 1);

        /**
         * devices whose connectivity is verified.
         */
        public List<Device> devices;

        public VerifyConnectivityArgs() {
        }

        public VerifyConnectivityArgs(
                List<Device> devices
        ) {
            this.devices = devices;
        }

        /**
         * Reads the device list from field 1 and skips other fields.
         */
        public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
            iprot.readStructBegin();

            while (true) {
                TField __field = iprot.readFieldBegin();

                if (__field.type == TType.STOP) {
                    break;
                }

                switch (__field.id) {
                    case 1:
                        if (__field.type == TType.LIST) {
                            TList __list114 = iprot.readListBegin();

                            this.devices = new ArrayList<>(__list114.size);

                            Device _elem115;

                            for (int i116 = 0; i116 < __list114.size; i116++) {
                                // A new Device is decoded for each list element.
                                _elem115 = new Device();

                                _elem115.read(iprot);

                                this.devices.add(_elem115);
                            }

                            iprot.readListEnd();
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
         * Writes the device list when it is present, element by element.
         */
        public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
            TStruct __struct = new TStruct("verifyConnectivity_args");

            oprot.writeStructBegin(__struct);

            // A null list leaves the struct empty, and the handler receives null.
            if (this.devices != null) {
                oprot.writeFieldBegin(DEVICES_FIELD_DESC);

                oprot.writeListBegin(new TList(TType.STRUCT, this.devices.size()));

                for (Device _iter117 : this.devices) {
                    _iter117.write(oprot);
                }

                oprot.writeListEnd();

                oprot.writeFieldEnd();
            }

            oprot.writeFieldStop();

            oprot.writeStructEnd();
        }

    }

    /**
     * Empty reply for verifyConnectivity. No connectivity outcome is carried in it.
     */
    public static final class VerifyConnectivityResult implements Serializable {

        public VerifyConnectivityResult() {
        }

        public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
            iprot.readStructBegin();

            while (true) {
                TField __field = iprot.readFieldBegin();

                if (__field.type == TType.STOP) {
                    break;
                }

                switch (__field.id) {
                    default:
                        TProtocolUtil.skip(iprot, __field.type);
                }

                iprot.readFieldEnd();
            }

            iprot.readStructEnd();
        }

        public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
            TStruct __struct = new TStruct("verifyConnectivity_result");

            oprot.writeStructBegin(__struct);

            oprot.writeFieldStop();

            oprot.writeStructEnd();
        }

    }

    /**
     * Wire form of the getFilteredServices argument.
     */
    public static final class GetFilteredServicesArgs implements Serializable {

        /**
         * The filter is struct field 1, the same layout as GetKnownDevicesArgs.
         */
        private static final TField FILTER_FIELD_DESC = new TField("filter", TType.STRUCT, (short) 1);

        /**
         * Filter to limit the returned Description list
         */
        public DescriptionFilter filter;

        public GetFilteredServicesArgs() {
        }

        public GetFilteredServicesArgs(
                DescriptionFilter filter
        ) {
            this.filter = filter;
        }

        /**
         * Decodes a DescriptionFilter from field 1 when it is a STRUCT.
         */
        public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
            iprot.readStructBegin();

            while (true) {
                TField __field = iprot.readFieldBegin();

                if (__field.type == TType.STOP) {
                    break;
                }

                switch (__field.id) {
                    case 1:
                        if (__field.type == TType.STRUCT) {
                            this.filter = new DescriptionFilter();

                            this.filter.read(iprot);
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
         * Writes the filter only when it is non-null.
         */
        public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
            TStruct __struct = new TStruct("getFilteredServices_args");

            oprot.writeStructBegin(__struct);

            if (this.filter != null) {
                oprot.writeFieldBegin(FILTER_FIELD_DESC);

                this.filter.write(oprot);

                oprot.writeFieldEnd();
            }

            oprot.writeFieldStop();

            oprot.writeStructEnd();
        }

    }

    /**
     * Reply for getFilteredServices, holding a list of Description structs in field 0.
     */
    public static final class GetFilteredServicesResult implements Serializable {

        private static final TField SUCCESS_FIELD_DESC = new TField("success", TType.LIST, (short) 0);

        /**
         * List of services matching the filter
         */
        public List<Description> success;

        public GetFilteredServicesResult() {
        }

        public GetFilteredServicesResult(List<Description> success) {
            this.success = success;
        }

        /**
         * Reads field 0 as a list of Descriptions. The declared count decides how many are read.
         */
        public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
            iprot.readStructBegin();

            while (true) {
                TField __field = iprot.readFieldBegin();

                if (__field.type == TType.STOP) {
                    break;
                }

                switch (__field.id) {
                    case 0:
                        if (__field.type == TType.LIST) {
                            TList __list118 = iprot.readListBegin();

                            this.success = new ArrayList<>(__list118.size);

                            Description _elem119;

                            for (int i120 = 0; i120 < __list118.size; i120++) {
                                _elem119 = new Description();

                                _elem119.read(iprot);

                                this.success.add(_elem119);
                            }

                            iprot.readListEnd();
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
         * Writes the Description list when it is present and always ends with STOP.
         */
        public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
            TStruct __struct = new TStruct("getFilteredServices_result");

            oprot.writeStructBegin(__struct);

            if (this.success != null) {
                oprot.writeFieldBegin(SUCCESS_FIELD_DESC);

                oprot.writeListBegin(new TList(TType.STRUCT, this.success.size()));

                for (Description _iter121 : this.success) {
                    _iter121.write(oprot);
                }

                oprot.writeListEnd();

                oprot.writeFieldEnd();
            }

            oprot.writeFieldStop();

            oprot.writeStructEnd();
        }

    }

    /**
     * Empty args for getAllServices.
     */
    public static final class GetAllServicesArgs implements Serializable {

        public GetAllServicesArgs() {
        }

        public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
            iprot.readStructBegin();

            while (true) {
                TField __field = iprot.readFieldBegin();

                if (__field.type == TType.STOP) {
                    break;
                }

                switch (__field.id) {
                    default:
                        TProtocolUtil.skip(iprot, __field.type);
                }

                iprot.readFieldEnd();
            }

            iprot.readStructEnd();
        }

        /**
         * Writes a struct that contains only STOP.
         */
        public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
            TStruct __struct = new TStruct("getAllServices_args");

            oprot.writeStructBegin(__struct);

            oprot.writeFieldStop();

            oprot.writeStructEnd();
        }

    }

    /**
     * Reply for getAllServices, a list of DeviceServices structs.
     */
    public static final class GetAllServicesResult implements Serializable {

        /**
         * Field 0 is a LIST of STRUCT elements, and each element is a DeviceServices.
         */
        private static final TField SUCCESS_FIELD_DESC = new TField("success", TType.LIST, (short) 0);

        /**
         * Services grouped by device
         */
        public List<DeviceServices> success;

        public GetAllServicesResult() {
        }

        public GetAllServicesResult(List<DeviceServices> success) {
            this.success = success;
        }

        /**
         * Reads field 0 into a fresh list of DeviceServices and skips everything else.
         */
        public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
            iprot.readStructBegin();

            while (true) {
                TField __field = iprot.readFieldBegin();

                if (__field.type == TType.STOP) {
                    break;
                }

                switch (__field.id) {
                    case 0:
                        if (__field.type == TType.LIST) {
                            TList __list122 = iprot.readListBegin();

                            this.success = new ArrayList<>(__list122.size);

                            DeviceServices _elem123;

                            for (int i124 = 0; i124 < __list122.size; i124++) {
                                // A new DeviceServices is created and read for each element.
                                _elem123 = new DeviceServices();

                                _elem123.read(iprot);

                                this.success.add(_elem123);
                            }

                            iprot.readListEnd();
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
         * Writes the list when it is non-null.
         */
        public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
            TStruct __struct = new TStruct("getAllServices_result");

            oprot.writeStructBegin(__struct);

            if (this.success != null) {
                oprot.writeFieldBegin(SUCCESS_FIELD_DESC);

                // A header of STRUCT elements and the list size, then each DeviceServices writes
                // itself.
                oprot.writeListBegin(new TList(TType.STRUCT, this.success.size()));

                for (DeviceServices _iter125 : this.success) {
                    _iter125.write(oprot);
                }

                oprot.writeListEnd();

                oprot.writeFieldEnd();
            }

            oprot.writeFieldStop();

            oprot.writeStructEnd();
        }

    }

    /**
     * Wire form of the getServicesByDevice argument.
     */
    public static final class GetServicesByDeviceArgs implements Serializable {

        /**
         * The Device travels as struct field 1, named device.
         */
        private static final TField DEVICE_FIELD_DESC = new TField("device", TType.STRUCT, (short) 1);

        /**
         * device for which the list of services is being requested.
         */
        public Device device;

        public GetServicesByDeviceArgs() {
        }

        public GetServicesByDeviceArgs(
                Device device
        ) {
            this.device = device;
        }

        /**
         * Reads the Device from field 1 and skips other fields.
         */
        public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
            iprot.readStructBegin();

            while (true) {
                TField __field = iprot.readFieldBegin();

                if (__field.type == TType.STOP) {
                    break;
                }

                switch (__field.id) {
                    case 1:
                        if (__field.type == TType.STRUCT) {
                            this.device = new Device();

                            this.device.read(iprot);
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
         * Writes the device when it is non-null, then STOP.
         */
        public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
            TStruct __struct = new TStruct("getServicesByDevice_args");

            oprot.writeStructBegin(__struct);

            if (this.device != null) {
                oprot.writeFieldBegin(DEVICE_FIELD_DESC);

                this.device.write(oprot);

                oprot.writeFieldEnd();
            }

            oprot.writeFieldStop();

            oprot.writeStructEnd();
        }

    }

    /**
     * Reply for getServicesByDevice, a list of Description structs in field 0.
     */
    public static final class GetServicesByDeviceResult implements Serializable {

        private static final TField SUCCESS_FIELD_DESC = new TField("success", TType.LIST, (short) 0);

        /**
         * list of services for the device.
         */
        public List<Description> success;

        public GetServicesByDeviceResult() {
        }

        public GetServicesByDeviceResult(List<Description> success) {
            this.success = success;
        }

        /**
         * Rebuilds the Description list from field 0, with the count taken from the list header.
         */
        public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
            iprot.readStructBegin();

            while (true) {
                TField __field = iprot.readFieldBegin();

                if (__field.type == TType.STOP) {
                    break;
                }

                switch (__field.id) {
                    case 0:
                        if (__field.type == TType.LIST) {
                            TList __list126 = iprot.readListBegin();

                            this.success = new ArrayList<>(__list126.size);

                            Description _elem127;

                            for (int i128 = 0; i128 < __list126.size; i128++) {
                                _elem127 = new Description();

                                _elem127.read(iprot);

                                this.success.add(_elem127);
                            }

                            iprot.readListEnd();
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
         * Writes the list only when success is non-null.
         */
        public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
            TStruct __struct = new TStruct("getServicesByDevice_result");

            oprot.writeStructBegin(__struct);

            if (this.success != null) {
                oprot.writeFieldBegin(SUCCESS_FIELD_DESC);

                oprot.writeListBegin(new TList(TType.STRUCT, this.success.size()));

                for (Description _iter129 : this.success) {
                    _iter129.write(oprot);
                }

                oprot.writeListEnd();

                oprot.writeFieldEnd();
            }

            oprot.writeFieldStop();

            oprot.writeStructEnd();
        }

    }

    /**
     * Wire form of the getDevice argument, a uuid string.
     */
    public static final class GetDeviceArgs implements Serializable {

        /**
         * The uuid is string field 1.
         */
        private static final TField UUID_FIELD_DESC = new TField("uuid", TType.STRING, (short) 1);

        /**
         * the uuid of the device for which info is needed
         */
        public String uuid;

        public GetDeviceArgs() {
        }

        public GetDeviceArgs(
                String uuid
        ) {
            this.uuid = uuid;
        }

        /**
         * Reads the uuid from field 1 when it is a STRING.
         */
        public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
            iprot.readStructBegin();

            while (true) {
                TField __field = iprot.readFieldBegin();

                if (__field.type == TType.STOP) {
                    break;
                }

                switch (__field.id) {
                    case 1:
                        // A uuid sent with any other type is skipped and stays null.
                        if (__field.type == TType.STRING) {
                            this.uuid = iprot.readString();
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
         * Writes the uuid when it is non-null.
         */
        public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
            TStruct __struct = new TStruct("getDevice_args");

            oprot.writeStructBegin(__struct);

            if (this.uuid != null) {
                oprot.writeFieldBegin(UUID_FIELD_DESC);

                oprot.writeString(this.uuid);

                oprot.writeFieldEnd();
            }

            oprot.writeFieldStop();

            oprot.writeStructEnd();
        }

    }

    /**
     * Reply for getDevice, a single Device struct in field 0.
     */
    public static final class GetDeviceResult implements Serializable {

        /**
         * Field 0 holds a STRUCT.
         */
        private static final TField SUCCESS_FIELD_DESC = new TField("success", TType.STRUCT, (short) 0);

        /**
         * The Device information.
         */
        public Device success;

        public GetDeviceResult() {
        }

        public GetDeviceResult(Device success) {
            this.success = success;
        }

        /**
         * Reads field 0 into a new Device and skips other fields.
         */
        public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
            iprot.readStructBegin();

            while (true) {
                TField __field = iprot.readFieldBegin();

                if (__field.type == TType.STOP) {
                    break;
                }

                switch (__field.id) {
                    case 0:
                        if (__field.type == TType.STRUCT) {
                            this.success = new Device();

                            this.success.read(iprot);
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
         * Omits field 0 when success is null, which makes the client's recvGetDevice throw a
         * missing-result error.
         */
        public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
            TStruct __struct = new TStruct("getDevice_result");

            oprot.writeStructBegin(__struct);

            if (this.success != null) {
                oprot.writeFieldBegin(SUCCESS_FIELD_DESC);

                this.success.write(oprot);

                oprot.writeFieldEnd();
            }

            oprot.writeFieldStop();

            oprot.writeStructEnd();
        }

    }

    /**
     * Empty args for getDevicesAndAllExplorerRoutes.
     */
    public static final class GetDevicesAndAllExplorerRoutesArgs implements Serializable {

        public GetDevicesAndAllExplorerRoutesArgs() {
        }

        public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
            iprot.readStructBegin();

            while (true) {
                TField __field = iprot.readFieldBegin();

                if (__field.type == TType.STOP) {
                    break;
                }

                switch (__field.id) {
                    default:
                        TProtocolUtil.skip(iprot, __field.type);
                }

                iprot.readFieldEnd();
            }

            iprot.readStructEnd();
        }

        public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
            TStruct __struct = new TStruct("getDevicesAndAllExplorerRoutes_args");

            oprot.writeStructBegin(__struct);

            oprot.writeFieldStop();

            oprot.writeStructEnd();
        }

    }

    /**
     * Reply for getDevicesAndAllExplorerRoutes, a list of Device structs in field 0.
     */
    public static final class GetDevicesAndAllExplorerRoutesResult implements Serializable {

        private static final TField SUCCESS_FIELD_DESC = new TField("success", TType.LIST, (short) 0);

        /**
         * returns devices.
         */
        public List<Device> success;

        public GetDevicesAndAllExplorerRoutesResult() {
        }

        public GetDevicesAndAllExplorerRoutesResult(List<Device> success) {
            this.success = success;
        }

        /**
         * Reads field 0 as a Device list sized by its header.
         */
        public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
            iprot.readStructBegin();

            while (true) {
                TField __field = iprot.readFieldBegin();

                if (__field.type == TType.STOP) {
                    break;
                }

                switch (__field.id) {
                    case 0:
                        if (__field.type == TType.LIST) {
                            TList __list130 = iprot.readListBegin();

                            this.success = new ArrayList<>(__list130.size);

                            Device _elem131;

                            for (int i132 = 0; i132 < __list130.size; i132++) {
                                _elem131 = new Device();

                                _elem131.read(iprot);

                                this.success.add(_elem131);
                            }

                            iprot.readListEnd();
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
         * Writes the Device list when it is present.
         */
        public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
            TStruct __struct = new TStruct("getDevicesAndAllExplorerRoutes_result");

            oprot.writeStructBegin(__struct);

            if (this.success != null) {
                oprot.writeFieldBegin(SUCCESS_FIELD_DESC);

                oprot.writeListBegin(new TList(TType.STRUCT, this.success.size()));

                for (Device _iter133 : this.success) {
                    _iter133.write(oprot);
                }

                oprot.writeListEnd();

                oprot.writeFieldEnd();
            }

            oprot.writeFieldStop();

            oprot.writeStructEnd();
        }

    }

    /**
     * Wire form of the getConnectionInfo argument.
     */
    public static final class GetConnectionInfoArgs implements Serializable {

        /**
         * The uuid is string field 1, the same as in GetDeviceArgs.
         */
        private static final TField UUID_FIELD_DESC = new TField("uuid", TType.STRING, (short) 1);

        /**
         * uuid of device
         */
        public String uuid;

        public GetConnectionInfoArgs() {
        }

        public GetConnectionInfoArgs(
                String uuid
        ) {
            this.uuid = uuid;
        }

        /**
         * Reads the uuid from field 1 and skips other fields.
         */
        public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
            iprot.readStructBegin();

            while (true) {
                TField __field = iprot.readFieldBegin();

                if (__field.type == TType.STOP) {
                    break;
                }

                switch (__field.id) {
                    case 1:
                        if (__field.type == TType.STRING) {
                            this.uuid = iprot.readString();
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
         * Writes the uuid when it is non-null, then STOP.
         */
        public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
            TStruct __struct = new TStruct("getConnectionInfo_args");

            oprot.writeStructBegin(__struct);

            if (this.uuid != null) {
                oprot.writeFieldBegin(UUID_FIELD_DESC);

                oprot.writeString(this.uuid);

                oprot.writeFieldEnd();
            }

            oprot.writeFieldStop();

            oprot.writeStructEnd();
        }

    }

    /**
     * Reply for getConnectionInfo, a ConnectionInfo struct in field 0.
     */
    public static final class GetConnectionInfoResult implements Serializable {

        private static final TField SUCCESS_FIELD_DESC = new TField("success", TType.STRUCT, (short) 0);

        /**
         * returns ConnectionInfo
         */
        public com.amazon.whisperlink.discovery2.ConnectionInfo success;

        public GetConnectionInfoResult() {
        }

        public GetConnectionInfoResult(com.amazon.whisperlink.discovery2.ConnectionInfo success) {
            this.success = success;
        }

        /**
         * Reads field 0 into a ConnectionInfo and ignores everything else.
         */
        public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
            iprot.readStructBegin();

            while (true) {
                TField __field = iprot.readFieldBegin();

                if (__field.type == TType.STOP) {
                    break;
                }

                switch (__field.id) {
                    case 0:
                        if (__field.type == TType.STRUCT) {
                            // A new ConnectionInfo receives the decoded value.
                            this.success = new ConnectionInfo();

                            this.success.read(iprot);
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
         * Writes success only when it is non-null.
         */
        public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
            TStruct __struct = new TStruct("getConnectionInfo_result");

            oprot.writeStructBegin(__struct);

            if (this.success != null) {
                oprot.writeFieldBegin(SUCCESS_FIELD_DESC);

                this.success.write(oprot);

                oprot.writeFieldEnd();
            }

            oprot.writeFieldStop();

            oprot.writeStructEnd();
        }

    }

    /**
     * Wire form of the getConnectionInfo2 argument. It has the same layout as
     * GetConnectionInfoArgs but its own struct name.
     */
    public static final class GetConnectionInfo2Args implements Serializable {

        /**
         * The uuid is string field 1.
         */
        private static final TField UUID_FIELD_DESC = new TField("uuid", TType.STRING, (short) 1);

        /**
         * uuid of device
         */
        public String uuid;

        public GetConnectionInfo2Args() {
        }

        public GetConnectionInfo2Args(
                String uuid
        ) {
            this.uuid = uuid;
        }

        /**
         * Reads the uuid from field 1 and skips everything else.
         */
        public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
            iprot.readStructBegin();

            while (true) {
                TField __field = iprot.readFieldBegin();

                if (__field.type == TType.STOP) {
                    break;
                }

                switch (__field.id) {
                    case 1:
                        if (__field.type == TType.STRING) {
                            this.uuid = iprot.readString();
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
         * Writes the uuid when it is non-null.
         */
        public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
            TStruct __struct = new TStruct("getConnectionInfo2_args");

            oprot.writeStructBegin(__struct);

            if (this.uuid != null) {
                oprot.writeFieldBegin(UUID_FIELD_DESC);

                oprot.writeString(this.uuid);

                oprot.writeFieldEnd();
            }

            oprot.writeFieldStop();

            oprot.writeStructEnd();
        }

    }

    /**
     * Reply for getConnectionInfo2, a ConnectionInfo in field 0.
     */
    public static final class GetConnectionInfo2Result implements Serializable {

        private static final TField SUCCESS_FIELD_DESC = new TField("success", TType.STRUCT, (short) 0);

        /**
         * returns ConnectionInfo
         */
        public com.amazon.whisperlink.discovery2.ConnectionInfo success;

        public GetConnectionInfo2Result() {
        }

        public GetConnectionInfo2Result(com.amazon.whisperlink.discovery2.ConnectionInfo success) {
            this.success = success;
        }

        /**
         * Reads field 0 when it is a STRUCT and skips the rest.
         */
        public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
            iprot.readStructBegin();

            while (true) {
                TField __field = iprot.readFieldBegin();

                if (__field.type == TType.STOP) {
                    break;
                }

                switch (__field.id) {
                    case 0:
                        if (__field.type == TType.STRUCT) {
                            this.success = new ConnectionInfo();

                            this.success.read(iprot);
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
         * Writes the ConnectionInfo when it is present.
         */
        public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
            TStruct __struct = new TStruct("getConnectionInfo2_result");

            oprot.writeStructBegin(__struct);

            if (this.success != null) {
                oprot.writeFieldBegin(SUCCESS_FIELD_DESC);

                this.success.write(oprot);

                oprot.writeFieldEnd();
            }

            oprot.writeFieldStop();

            oprot.writeStructEnd();
        }

    }

    /**
     * Empty args for clearDiscoveredCache.
     */
    public static final class ClearDiscoveredCacheArgs implements Serializable {

        public ClearDiscoveredCacheArgs() {
        }

        public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
            iprot.readStructBegin();

            while (true) {
                TField __field = iprot.readFieldBegin();

                if (__field.type == TType.STOP) {
                    break;
                }

                switch (__field.id) {
                    default:
                        TProtocolUtil.skip(iprot, __field.type);
                }

                iprot.readFieldEnd();
            }

            iprot.readStructEnd();
        }

        public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
            TStruct __struct = new TStruct("clearDiscoveredCache_args");

            oprot.writeStructBegin(__struct);

            oprot.writeFieldStop();

            oprot.writeStructEnd();
        }

    }

    /**
     * Empty reply for clearDiscoveredCache.
     */
    public static final class ClearDiscoveredCacheResult implements Serializable {

        public ClearDiscoveredCacheResult() {
        }

        public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
            iprot.readStructBegin();

            while (true) {
                TField __field = iprot.readFieldBegin();

                if (__field.type == TType.STOP) {
                    break;
                }

                switch (__field.id) {
                    default:
                        TProtocolUtil.skip(iprot, __field.type);
                }

                iprot.readFieldEnd();
            }

            iprot.readStructEnd();
        }

        public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
            TStruct __struct = new TStruct("clearDiscoveredCache_result");

            oprot.writeStructBegin(__struct);

            oprot.writeFieldStop();

            oprot.writeStructEnd();
        }

    }

    /**
     * Empty args for getAvailableExplorers.
     */
    public static final class GetAvailableExplorersArgs implements Serializable {

        public GetAvailableExplorersArgs() {
        }

        public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
            iprot.readStructBegin();

            while (true) {
                TField __field = iprot.readFieldBegin();

                if (__field.type == TType.STOP) {
                    break;
                }

                switch (__field.id) {
                    default:
                        TProtocolUtil.skip(iprot, __field.type);
                }

                iprot.readFieldEnd();
            }

            iprot.readStructEnd();
        }

        public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
            TStruct __struct = new TStruct("getAvailableExplorers_args");

            oprot.writeStructBegin(__struct);

            oprot.writeFieldStop();

            oprot.writeStructEnd();
        }

    }

    /**
     * Reply for getAvailableExplorers, a list of strings in field 0.
     */
    public static final class GetAvailableExplorersResult implements Serializable {

        private static final TField SUCCESS_FIELD_DESC = new TField("success", TType.LIST, (short) 0);

        /**
         * List of explorer ids known.
         */
        public List<String> success;

        public GetAvailableExplorersResult() {
        }

        public GetAvailableExplorersResult(List<String> success) {
            this.success = success;
        }

        /**
         * Reads the string list from field 0 and skips other fields.
         */
        public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
            iprot.readStructBegin();

            while (true) {
                TField __field = iprot.readFieldBegin();

                if (__field.type == TType.STOP) {
                    break;
                }

                switch (__field.id) {
                    case 0:
                        // Only a LIST is accepted, and its header count sets how many strings are
                        // read.
                        if (__field.type == TType.LIST) {
                            TList __list134 = iprot.readListBegin();

                            this.success = new ArrayList<>(__list134.size);

                            String _elem135;

                            for (int i136 = 0; i136 < __list134.size; i136++) {
                                _elem135 = iprot.readString();

                                this.success.add(_elem135);
                            }

                            iprot.readListEnd();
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
         * Writes the id list when it is non-null.
         */
        public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
            TStruct __struct = new TStruct("getAvailableExplorers_result");

            oprot.writeStructBegin(__struct);

            if (this.success != null) {
                oprot.writeFieldBegin(SUCCESS_FIELD_DESC);

                // A header of STRING elements and the size, followed by each id.
                oprot.writeListBegin(new TList(TType.STRING, this.success.size()));

                for (String _iter137 : this.success) {
                    oprot.writeString(_iter137);
                }

                oprot.writeListEnd();

                oprot.writeFieldEnd();
            }

            oprot.writeFieldStop();

            oprot.writeStructEnd();
        }

    }

    /**
     * Wire form of the setDiscoverable arguments: a flag, a timeout and a list of explorer ids.
     */
    public static final class SetDiscoverableArgs implements Serializable {

        /**
         * Isset slots for the two primitives, isDiscoverable at index 0 and timeout at index 1.
         */
        private static final int IS_DISCOVERABLE_ISSET_ID = 0;
        private static final int TIMEOUT_ISSET_ID         = 1;

        /**
         * The flag is a BOOL in field 1.
         */
        private static final TField IS_DISCOVERABLE_FIELD_DESC = new TField("isDiscoverable", TType.BOOL, (short) 1);

        /**
         * The timeout is an I32 in field 2.
         */
        private static final TField TIMEOUT_FIELD_DESC = new TField("timeout", TType.I32, (short) 2);

        /**
         * The ids travel in field 3, named explorerIds.
         */
        private static final TField EXPLORER_IDS_FIELD_DESC = new TField("explorerIds", TType.LIST, (short) 3);

        public boolean isDiscoverable;

        /**
         * Stays 0 unless it is set, yet write() sends it either way.
         */
        public int timeout;

        /**
         * A null list is omitted on the wire.
         */
        public List<String> explorerIds;

        // isset flags of the primitive fields

        private boolean[] __isset_bit_vector = new boolean[2];

        public SetDiscoverableArgs() {
        }

        /**
         * Marks both primitives as set. The list is a reference, so it needs no flag.
         */
        public SetDiscoverableArgs(
                boolean isDiscoverable,
                int timeout,
                List<String> explorerIds
        ) {
            this.isDiscoverable = isDiscoverable;

            this.__isset_bit_vector[IS_DISCOVERABLE_ISSET_ID] = true;

            this.timeout = timeout;

            this.__isset_bit_vector[TIMEOUT_ISSET_ID] = true;

            // Stores the caller's list as it is.
            this.explorerIds = explorerIds;
        }

        /**
         * Reads the flag, the timeout and the list by id. Mismatched types and unknown ids are
         * skipped.
         */
        public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
            iprot.readStructBegin();

            while (true) {
                TField __field = iprot.readFieldBegin();

                if (__field.type == TType.STOP) {
                    break;
                }

                switch (__field.id) {
                    case 1:
                        // Only a BOOL updates isDiscoverable and its flag.
                        if (__field.type == TType.BOOL) {
                            this.isDiscoverable = iprot.readBool();

                            this.__isset_bit_vector[IS_DISCOVERABLE_ISSET_ID] = true;
                        } else {
                            TProtocolUtil.skip(iprot, __field.type);
                        }
                        break;

                    case 2:
                        // Only an I32 timeout is accepted. Any other type leaves it at its current
                        // value.
                        if (__field.type == TType.I32) {
                            this.timeout = iprot.readI32();

                            this.__isset_bit_vector[TIMEOUT_ISSET_ID] = true;
                        } else {
                            TProtocolUtil.skip(iprot, __field.type);
                        }
                        break;

                    // The ids are read only when field 3 is a LIST.
                    case 3:
                        if (__field.type == TType.LIST) {
                            TList __list138 = iprot.readListBegin();

                            this.explorerIds = new ArrayList<>(__list138.size);

                            String _elem139;

                            for (int i140 = 0; i140 < __list138.size; i140++) {
                                _elem139 = iprot.readString();

                                this.explorerIds.add(_elem139);
                            }

                            iprot.readListEnd();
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
         * The two primitives are written unconditionally, and the list only when it is non-null.
         */
        public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
            TStruct __struct = new TStruct("setDiscoverable_args");

            oprot.writeStructBegin(__struct);

            // The flag goes out first, in every case.
            oprot.writeFieldBegin(IS_DISCOVERABLE_FIELD_DESC);

            oprot.writeBool(this.isDiscoverable);

            oprot.writeFieldEnd();

            // The timeout follows, in every case, so a default instance sends 0.
            oprot.writeFieldBegin(TIMEOUT_FIELD_DESC);

            oprot.writeI32(this.timeout);

            oprot.writeFieldEnd();

            // Leaves field 3 out when there is no list.
            if (this.explorerIds != null) {
                oprot.writeFieldBegin(EXPLORER_IDS_FIELD_DESC);

                oprot.writeListBegin(new TList(TType.STRING, this.explorerIds.size()));

                for (String _iter141 : this.explorerIds) {
                    oprot.writeString(_iter141);
                }

                oprot.writeListEnd();

                oprot.writeFieldEnd();
            }

            oprot.writeFieldStop();

            oprot.writeStructEnd();
        }

    }

    /**
     * Empty reply for setDiscoverable.
     */
    public static final class SetDiscoverableResult implements Serializable {

        public SetDiscoverableResult() {
        }

        public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
            iprot.readStructBegin();

            while (true) {
                TField __field = iprot.readFieldBegin();

                if (__field.type == TType.STOP) {
                    break;
                }

                switch (__field.id) {
                    default:
                        TProtocolUtil.skip(iprot, __field.type);
                }

                iprot.readFieldEnd();
            }

            iprot.readStructEnd();
        }

        public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
            TStruct __struct = new TStruct("setDiscoverable_result");

            oprot.writeStructBegin(__struct);

            oprot.writeFieldStop();

            oprot.writeStructEnd();
        }

    }

    /**
     * Wire form of the registerDataExporter arguments.
     */
    public static final class RegisterDataExporterArgs implements Serializable {

        /**
         * The exporter Description is struct field 1.
         */
        private static final TField DATA_EXPORTER_FIELD_DESC = new TField("dataExporter", TType.STRUCT, (short) 1);

        /**
         * The supported service names are a string list in field 2.
         */
        private static final TField SUPPORTED_SERVICES_FIELD_DESC = new TField("supportedServices", TType.LIST, (short) 2);

        /**
         * The dataExporter to register.
         */
        public Description dataExporter;

        /**
         * Null omits field 2. An empty list is still sent.
         */
        public List<String> supportedServices;

        public RegisterDataExporterArgs() {
        }

        public RegisterDataExporterArgs(
                Description dataExporter,
                List<String> supportedServices
        ) {
            this.dataExporter = dataExporter;

            this.supportedServices = supportedServices;
        }

        /**
         * Reads the exporter from field 1 and the service list from field 2, and skips the rest.
         */
        public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
            iprot.readStructBegin();

            while (true) {
                TField __field = iprot.readFieldBegin();

                if (__field.type == TType.STOP) {
                    break;
                }

                switch (__field.id) {
                    case 1:
                        if (__field.type == TType.STRUCT) {
                            this.dataExporter = new Description();

                            this.dataExporter.read(iprot);
                        } else {
                            TProtocolUtil.skip(iprot, __field.type);
                        }
                        break;

                    case 2:
                        if (__field.type == TType.LIST) {
                            TList __list142 = iprot.readListBegin();

                            this.supportedServices = new ArrayList<>(__list142.size);

                            String _elem143;

                            for (int i144 = 0; i144 < __list142.size; i144++) {
                                _elem143 = iprot.readString();

                                this.supportedServices.add(_elem143);
                            }

                            iprot.readListEnd();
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
         * Writes each field only when it is non-null, in id order.
         */
        public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
            TStruct __struct = new TStruct("registerDataExporter_args");

            oprot.writeStructBegin(__struct);

            if (this.dataExporter != null) {
                oprot.writeFieldBegin(DATA_EXPORTER_FIELD_DESC);

                this.dataExporter.write(oprot);

                oprot.writeFieldEnd();
            }

            // The list header declares STRING elements and the current size.
            if (this.supportedServices != null) {
                oprot.writeFieldBegin(SUPPORTED_SERVICES_FIELD_DESC);

                oprot.writeListBegin(new TList(TType.STRING, this.supportedServices.size()));

                for (String _iter145 : this.supportedServices) {
                    oprot.writeString(_iter145);
                }

                oprot.writeListEnd();

                oprot.writeFieldEnd();
            }

            oprot.writeFieldStop();

            oprot.writeStructEnd();
        }

    }

    /**
     * Empty reply for registerDataExporter.
     */
    public static final class RegisterDataExporterResult implements Serializable {

        public RegisterDataExporterResult() {
        }

        public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
            iprot.readStructBegin();

            while (true) {
                TField __field = iprot.readFieldBegin();

                if (__field.type == TType.STOP) {
                    break;
                }

                switch (__field.id) {
                    default:
                        TProtocolUtil.skip(iprot, __field.type);
                }

                iprot.readFieldEnd();
            }

            iprot.readStructEnd();
        }

        public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
            TStruct __struct = new TStruct("registerDataExporter_result");

            oprot.writeStructBegin(__struct);

            oprot.writeFieldStop();

            oprot.writeStructEnd();
        }

    }

    /**
     * Wire form of the deregisterDataExporter argument.
     */
    public static final class DeregisterDataExporterArgs implements Serializable {

        private static final TField DATA_EXPORTER_FIELD_DESC = new TField("dataExporter", TType.STRUCT, (short) 1);

        /**
         * The dataExporter to deregister.
         */
        public Description dataExporter;

        public DeregisterDataExporterArgs() {
        }

        public DeregisterDataExporterArgs(
                Description dataExporter
        ) {
            this.dataExporter = dataExporter;
        }

        /**
         * Decodes the exporter Description from field 1 and skips other fields.
         */
        public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
            iprot.readStructBegin();

            while (true) {
                TField __field = iprot.readFieldBegin();

                if (__field.type == TType.STOP) {
                    break;
                }

                switch (__field.id) {
                    case 1:
                        if (__field.type == TType.STRUCT) {
                            this.dataExporter = new Description();

                            this.dataExporter.read(iprot);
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
         * Writes the exporter when it is non-null.
         */
        public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
            TStruct __struct = new TStruct("deregisterDataExporter_args");

            oprot.writeStructBegin(__struct);

            if (this.dataExporter != null) {
                oprot.writeFieldBegin(DATA_EXPORTER_FIELD_DESC);

                this.dataExporter.write(oprot);

                oprot.writeFieldEnd();
            }

            oprot.writeFieldStop();

            oprot.writeStructEnd();
        }

    }

    /**
     * Empty reply for deregisterDataExporter.
     */
    public static final class DeregisterDataExporterResult implements Serializable {

        public DeregisterDataExporterResult() {
        }

        public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
            iprot.readStructBegin();

            while (true) {
                TField __field = iprot.readFieldBegin();

                if (__field.type == TType.STOP) {
                    break;
                }

                switch (__field.id) {
                    default:
                        TProtocolUtil.skip(iprot, __field.type);
                }

                iprot.readFieldEnd();
            }

            iprot.readStructEnd();
        }

        public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
            TStruct __struct = new TStruct("deregisterDataExporter_result");

            oprot.writeStructBegin(__struct);

            oprot.writeFieldStop();

            oprot.writeStructEnd();
        }

    }

    /**
     * Wire form of the whisperlinkConsumerInit argument.
     */
    public static final class WhisperlinkConsumerInitArgs implements Serializable {

        /**
         * The wire name is id with number 1, while the member below is consumerId.
         */
        private static final TField ID_FIELD_DESC = new TField("id", TType.STRING, (short) 1);

        /**
         * Null leaves field 1 out of the message.
         */
        public String consumerId;

        public WhisperlinkConsumerInitArgs() {
        }

        public WhisperlinkConsumerInitArgs(
                String consumerId
        ) {
            this.consumerId = consumerId;
        }

        /**
         * Reads the id string from field 1 and skips all else.
         */
        public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
            iprot.readStructBegin();

            while (true) {
                TField __field = iprot.readFieldBegin();

                if (__field.type == TType.STOP) {
                    break;
                }

                switch (__field.id) {
                    case 1:
                        // A non-STRING field 1 is skipped, and consumerId stays null.
                        if (__field.type == TType.STRING) {
                            this.consumerId = iprot.readString();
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
         * Writes the id when it is non-null.
         */
        public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
            TStruct __struct = new TStruct("whisperlinkConsumerInit_args");

            oprot.writeStructBegin(__struct);

            if (this.consumerId != null) {
                oprot.writeFieldBegin(ID_FIELD_DESC);

                oprot.writeString(this.consumerId);

                oprot.writeFieldEnd();
            }

            oprot.writeFieldStop();

            oprot.writeStructEnd();
        }

    }

    /**
     * Empty reply for whisperlinkConsumerInit.
     */
    public static final class WhisperlinkConsumerInitResult implements Serializable {

        public WhisperlinkConsumerInitResult() {
        }

        public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
            iprot.readStructBegin();

            while (true) {
                TField __field = iprot.readFieldBegin();

                if (__field.type == TType.STOP) {
                    break;
                }

                switch (__field.id) {
                    default:
                        TProtocolUtil.skip(iprot, __field.type);
                }

                iprot.readFieldEnd();
            }

            iprot.readStructEnd();
        }

        public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
            TStruct __struct = new TStruct("whisperlinkConsumerInit_result");

            oprot.writeStructBegin(__struct);

            oprot.writeFieldStop();

            oprot.writeStructEnd();
        }

    }

    /**
     * Wire form of the getAppId argument.
     */
    public static final class GetAppIdArgs implements Serializable {

        /**
         * The wire name is sid with id 1, held in the member sessionId.
         */
        private static final TField SID_FIELD_DESC = new TField("sid", TType.STRING, (short) 1);

        /**
         * Null omits the field, and the handler then receives null.
         */
        public String sessionId;

        public GetAppIdArgs() {
        }

        public GetAppIdArgs(
                String sessionId
        ) {
            this.sessionId = sessionId;
        }

        /**
         * Reads sid from field 1 when it is a STRING.
         */
        public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
            iprot.readStructBegin();

            while (true) {
                TField __field = iprot.readFieldBegin();

                if (__field.type == TType.STOP) {
                    break;
                }

                switch (__field.id) {
                    case 1:
                        if (__field.type == TType.STRING) {
                            this.sessionId = iprot.readString();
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
         * Writes the session id when it is non-null.
         */
        public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
            TStruct __struct = new TStruct("getAppId_args");

            oprot.writeStructBegin(__struct);

            if (this.sessionId != null) {
                oprot.writeFieldBegin(SID_FIELD_DESC);

                oprot.writeString(this.sessionId);

                oprot.writeFieldEnd();
            }

            oprot.writeFieldStop();

            oprot.writeStructEnd();
        }

    }

    /**
     * Reply for getAppId, a string in field 0.
     */
    public static final class GetAppIdResult implements Serializable {

        /**
         * The return value is a STRING in field 0.
         */
        private static final TField SUCCESS_FIELD_DESC = new TField("success", TType.STRING, (short) 0);

        public String success;

        public GetAppIdResult() {
        }

        public GetAppIdResult(String success) {
            this.success = success;
        }

        /**
         * Reads field 0 as a string and skips other fields.
         */
        public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
            iprot.readStructBegin();

            while (true) {
                TField __field = iprot.readFieldBegin();

                if (__field.type == TType.STOP) {
                    break;
                }

                switch (__field.id) {
                    case 0:
                        // Accepts field 0 only as a STRING, so success otherwise stays null.
                        if (__field.type == TType.STRING) {
                            this.success = iprot.readString();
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
         * Writes the string only when it is non-null, so a null answer reaches the client as a
         * missing result.
         */
        public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
            TStruct __struct = new TStruct("getAppId_result");

            oprot.writeStructBegin(__struct);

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
     * Server-side dispatcher. For each message it decodes the arguments of the named method, calls
     * the handler and writes a REPLY carrying the same sequence id, which lets the client pair the
     * reply with its call.
     */
    public static class DiscoveryProcessor<I extends DiscoveryInterface> implements org.apache.thrift.TProcessor {

        /**
         * The single handler that receives every dispatched call.
         */
        private DiscoveryInterface handler;

        /**
         * Takes the handler as given. Each call is dispatched to it.
         */
        public DiscoveryProcessor(DiscoveryInterface handler) {
            this.handler = handler;
        }

        /**
         * The entry point Thrift servers call. Passing null makes processMessage read the message
         * header itself.
         */
        @Override
        public boolean process(org.apache.thrift.protocol.TProtocol iprot, org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
            return processMessage(iprot, oprot, null);
        }

        // Reads the call (unless already given), dispatches it to the handler and writes the reply
        public boolean processMessage(org.apache.thrift.protocol.TProtocol iprot, org.apache.thrift.protocol.TProtocol oprot, org.apache.thrift.protocol.TMessage msg) throws org.apache.thrift.TException {
            // A caller that has already read the header, for example to route by name, can pass it
            // in. Otherwise it is read here, outside the try, so a protocol error at this point
            // propagates and no error reply is sent.
            if (msg == null) {
                msg = iprot.readMessageBegin();
            }

            // Saved so that each reply can echo the caller's id. The client rejects any reply
            // whose id differs from the one it sent.
            int seqid = msg.seqid;

            // Only TProtocolException is caught below. Any other TException from reading, from the
            // handler or from writing leaves this method with no reply written.
            try {
                // Matching is by exact, case-sensitive name. Every branch reads the args, ends the
                // incoming message, calls the handler, then writes and flushes the reply, so the
                // input is fully consumed before the handler runs.
                if (msg.name.equals("registerService")) {
                    RegisterServiceArgs args = new RegisterServiceArgs();

                    // Decodes into a fresh args object. Missing fields leave their members null.
                    args.read(iprot);

                    // Closes the incoming message before any output is produced.
                    iprot.readMessageEnd();

                    RegisterServiceResult result = new RegisterServiceResult();

                    // If the handler returns null, result.write omits field 0 and the client
                    // reports a missing result.
                    result.success = this.handler.registerService(args.description, args.internalTransportsSupported);

                    // The reply reuses the method name and the saved seqid. REPLY marks a normal
                    // answer, as opposed to EXCEPTION.
                    oprot.writeMessageBegin(new TMessage("registerService", TMessageType.REPLY, seqid));

                    result.write(oprot);

                    oprot.writeMessageEnd();

                    // Pushes the buffered reply to the transport. Without it the reply can sit in
                    // a buffer while the client waits.
                    oprot.getTransport().flush();

                } else if (msg.name.equals("deregisterService")) {
                    // The argument struct holds only the Description to remove.
                    DeregisterServiceArgs args = new DeregisterServiceArgs();

                    args.read(iprot);

                    iprot.readMessageEnd();

                    DeregisterServiceResult result = new DeregisterServiceResult();

                    // The handler is void, but the empty result is still written, because the
                    // client blocks on a reply to every call.
                    this.handler.deregisterService(args.description);

                    oprot.writeMessageBegin(new TMessage("deregisterService", TMessageType.REPLY, seqid));

                    result.write(oprot);

                    oprot.writeMessageEnd();

                    oprot.getTransport().flush();

                } else if (msg.name.equals("registerCallback")) {
                    RegisterCallbackArgs args = new RegisterCallbackArgs();

                    args.read(iprot);

                    iprot.readMessageEnd();

                    RegisterCallbackResult result = new RegisterCallbackResult();

                    // The three primitive arguments arrive as 0 when the caller omitted them. The
                    // isset flags are not passed to the handler, so it cannot tell an omitted
                    // value from a real 0.
                    result.success = this.handler.registerCallback(args.cbIdPrefix, args.internalTransport, args.accessLevel, args.version, args.security);

                    oprot.writeMessageBegin(new TMessage("registerCallback", TMessageType.REPLY, seqid));

                    result.write(oprot);

                    oprot.writeMessageEnd();

                    oprot.getTransport().flush();

                } else if (msg.name.equals("deregisterCallback")) {
                    DeregisterCallbackArgs args = new DeregisterCallbackArgs();

                    args.read(iprot);

                    iprot.readMessageEnd();

                    DeregisterCallbackResult result = new DeregisterCallbackResult();

                    // The Listener read from field cb, or null if that field was absent.
                    this.handler.deregisterCallback(args.callback);

                    oprot.writeMessageBegin(new TMessage("deregisterCallback", TMessageType.REPLY, seqid));

                    result.write(oprot);

                    oprot.writeMessageEnd();

                    oprot.getTransport().flush();

                } else if (msg.name.equals("getLocalRegisteredServices")) {
                    GetLocalRegisteredServicesArgs args = new GetLocalRegisteredServicesArgs();

                    args.read(iprot);

                    iprot.readMessageEnd();

                    GetLocalRegisteredServicesResult result = new GetLocalRegisteredServicesResult();

                    // No arguments are passed. The returned list becomes field 0, or no field when
                    // it is null.
                    result.success = this.handler.getLocalRegisteredServices();

                    oprot.writeMessageBegin(new TMessage("getLocalRegisteredServices", TMessageType.REPLY, seqid));

                    result.write(oprot);

                    oprot.writeMessageEnd();

                    oprot.getTransport().flush();

                } else if (msg.name.equals("search")) {
                    SearchArgs args = new SearchArgs();

                    args.read(iprot);

                    iprot.readMessageEnd();

                    SearchResult result = new SearchResult();

                    // sd and explorerIds are passed as read, either of them possibly null.
                    this.handler.search(args.sd, args.explorerIds);

                    oprot.writeMessageBegin(new TMessage("search", TMessageType.REPLY, seqid));

                    result.write(oprot);

                    oprot.writeMessageEnd();

                    oprot.getTransport().flush();

                } else if (msg.name.equals("searchAll")) {
                    SearchAllArgs args = new SearchAllArgs();

                    args.read(iprot);

                    iprot.readMessageEnd();

                    SearchAllResult result = new SearchAllResult();

                    // accountOnly is false when field 3 was missing or had the wrong type.
                    this.handler.searchAll(args.sd, args.explorerIds, args.accountOnly);

                    oprot.writeMessageBegin(new TMessage("searchAll", TMessageType.REPLY, seqid));

                    result.write(oprot);

                    oprot.writeMessageEnd();

                    oprot.getTransport().flush();

                } else if (msg.name.equals("cancelSearch")) {
                    CancelSearchArgs args = new CancelSearchArgs();

                    args.read(iprot);

                    iprot.readMessageEnd();

                    CancelSearchResult result = new CancelSearchResult();

                    // The id list may be null if the caller sent none.
                    this.handler.cancelSearch(args.explorerIds);

                    oprot.writeMessageBegin(new TMessage("cancelSearch", TMessageType.REPLY, seqid));

                    result.write(oprot);

                    oprot.writeMessageEnd();

                    oprot.getTransport().flush();

                } else if (msg.name.equals("addRegistrarListener")) {
                    AddRegistrarListenerArgs args = new AddRegistrarListenerArgs();

                    args.read(iprot);

                    iprot.readMessageEnd();

                    AddRegistrarListenerResult result = new AddRegistrarListenerResult();

                    // The listener is null when field 1 was absent.
                    this.handler.addRegistrarListener(args.listener);

                    oprot.writeMessageBegin(new TMessage("addRegistrarListener", TMessageType.REPLY, seqid));

                    result.write(oprot);

                    oprot.writeMessageEnd();

                    oprot.getTransport().flush();

                } else if (msg.name.equals("removeRegistrarListener")) {
                    RemoveRegistrarListenerArgs args = new RemoveRegistrarListenerArgs();

                    args.read(iprot);

                    iprot.readMessageEnd();

                    RemoveRegistrarListenerResult result = new RemoveRegistrarListenerResult();

                    // Same shape as the add branch, with the Listener from field 1 or null.
                    this.handler.removeRegistrarListener(args.listener);

                    oprot.writeMessageBegin(new TMessage("removeRegistrarListener", TMessageType.REPLY, seqid));

                    result.write(oprot);

                    oprot.writeMessageEnd();

                    oprot.getTransport().flush();

                } else if (msg.name.equals("getKnownDevices")) {
                    GetKnownDevicesArgs args = new GetKnownDevicesArgs();

                    args.read(iprot);

                    iprot.readMessageEnd();

                    GetKnownDevicesResult result = new GetKnownDevicesResult();

                    // The filter may be null. The handler's list becomes field 0 of the reply.
                    result.success = this.handler.getKnownDevices(args.filter);

                    oprot.writeMessageBegin(new TMessage("getKnownDevices", TMessageType.REPLY, seqid));

                    result.write(oprot);

                    oprot.writeMessageEnd();

                    oprot.getTransport().flush();

                } else if (msg.name.equals("verifyConnectivity")) {
                    VerifyConnectivityArgs args = new VerifyConnectivityArgs();

                    args.read(iprot);

                    iprot.readMessageEnd();

                    VerifyConnectivityResult result = new VerifyConnectivityResult();

                    // Passes the decoded Device list, which may be null. The reply carries
                    // nothing.
                    this.handler.verifyConnectivity(args.devices);

                    oprot.writeMessageBegin(new TMessage("verifyConnectivity", TMessageType.REPLY, seqid));

                    result.write(oprot);

                    oprot.writeMessageEnd();

                    oprot.getTransport().flush();

                } else if (msg.name.equals("getFilteredServices")) {
                    GetFilteredServicesArgs args = new GetFilteredServicesArgs();

                    args.read(iprot);

                    iprot.readMessageEnd();

                    GetFilteredServicesResult result = new GetFilteredServicesResult();

                    // A null handler result here turns into a missing-result error at the client.
                    result.success = this.handler.getFilteredServices(args.filter);

                    oprot.writeMessageBegin(new TMessage("getFilteredServices", TMessageType.REPLY, seqid));

                    result.write(oprot);

                    oprot.writeMessageEnd();

                    oprot.getTransport().flush();

                } else if (msg.name.equals("getAllServices")) {
                    GetAllServicesArgs args = new GetAllServicesArgs();

                    args.read(iprot);

                    iprot.readMessageEnd();

                    GetAllServicesResult result = new GetAllServicesResult();

                    // Takes no arguments. The DeviceServices list becomes field 0.
                    result.success = this.handler.getAllServices();

                    oprot.writeMessageBegin(new TMessage("getAllServices", TMessageType.REPLY, seqid));

                    result.write(oprot);

                    oprot.writeMessageEnd();

                    oprot.getTransport().flush();

                } else if (msg.name.equals("getServicesByDevice")) {
                    GetServicesByDeviceArgs args = new GetServicesByDeviceArgs();

                    args.read(iprot);

                    iprot.readMessageEnd();

                    GetServicesByDeviceResult result = new GetServicesByDeviceResult();

                    // The Device read from field 1, possibly null, selects the services.
                    result.success = this.handler.getServicesByDevice(args.device);

                    oprot.writeMessageBegin(new TMessage("getServicesByDevice", TMessageType.REPLY, seqid));

                    result.write(oprot);

                    oprot.writeMessageEnd();

                    oprot.getTransport().flush();

                } else if (msg.name.equals("getDevice")) {
                    GetDeviceArgs args = new GetDeviceArgs();

                    args.read(iprot);

                    iprot.readMessageEnd();

                    GetDeviceResult result = new GetDeviceResult();

                    // The uuid may be null if field 1 was absent or was not a STRING.
                    result.success = this.handler.getDevice(args.uuid);

                    oprot.writeMessageBegin(new TMessage("getDevice", TMessageType.REPLY, seqid));

                    result.write(oprot);

                    oprot.writeMessageEnd();

                    oprot.getTransport().flush();

                } else if (msg.name.equals("getDevicesAndAllExplorerRoutes")) {
                    GetDevicesAndAllExplorerRoutesArgs args = new GetDevicesAndAllExplorerRoutesArgs();

                    args.read(iprot);

                    iprot.readMessageEnd();

                    GetDevicesAndAllExplorerRoutesResult result = new GetDevicesAndAllExplorerRoutesResult();

                    // Takes no arguments and returns a Device list for field 0.
                    result.success = this.handler.getDevicesAndAllExplorerRoutes();

                    oprot.writeMessageBegin(new TMessage("getDevicesAndAllExplorerRoutes", TMessageType.REPLY, seqid));

                    result.write(oprot);

                    oprot.writeMessageEnd();

                    oprot.getTransport().flush();

                } else if (msg.name.equals("getConnectionInfo")) {
                    GetConnectionInfoArgs args = new GetConnectionInfoArgs();

                    args.read(iprot);

                    iprot.readMessageEnd();

                    GetConnectionInfoResult result = new GetConnectionInfoResult();

                    // The uuid comes from field 1. A null ConnectionInfo turns into a missing
                    // result at the client.
                    result.success = this.handler.getConnectionInfo(args.uuid);

                    oprot.writeMessageBegin(new TMessage("getConnectionInfo", TMessageType.REPLY, seqid));

                    result.write(oprot);

                    oprot.writeMessageEnd();

                    oprot.getTransport().flush();

                } else if (msg.name.equals("getConnectionInfo2")) {
                    GetConnectionInfo2Args args = new GetConnectionInfo2Args();

                    args.read(iprot);

                    iprot.readMessageEnd();

                    GetConnectionInfo2Result result = new GetConnectionInfo2Result();

                    // The same flow as getConnectionInfo, under its own name and with its own
                    // structs.
                    result.success = this.handler.getConnectionInfo2(args.uuid);

                    oprot.writeMessageBegin(new TMessage("getConnectionInfo2", TMessageType.REPLY, seqid));

                    result.write(oprot);

                    oprot.writeMessageEnd();

                    oprot.getTransport().flush();

                } else if (msg.name.equals("clearDiscoveredCache")) {
                    ClearDiscoveredCacheArgs args = new ClearDiscoveredCacheArgs();

                    args.read(iprot);

                    iprot.readMessageEnd();

                    ClearDiscoveredCacheResult result = new ClearDiscoveredCacheResult();

                    // Takes no arguments and has no result, so only the empty reply is sent.
                    this.handler.clearDiscoveredCache();

                    oprot.writeMessageBegin(new TMessage("clearDiscoveredCache", TMessageType.REPLY, seqid));

                    result.write(oprot);

                    oprot.writeMessageEnd();

                    oprot.getTransport().flush();

                } else if (msg.name.equals("getAvailableExplorers")) {
                    GetAvailableExplorersArgs args = new GetAvailableExplorersArgs();

                    args.read(iprot);

                    iprot.readMessageEnd();

                    GetAvailableExplorersResult result = new GetAvailableExplorersResult();

                    // The explorer id list becomes field 0 of the reply.
                    result.success = this.handler.getAvailableExplorers();

                    oprot.writeMessageBegin(new TMessage("getAvailableExplorers", TMessageType.REPLY, seqid));

                    result.write(oprot);

                    oprot.writeMessageEnd();

                    oprot.getTransport().flush();

                } else if (msg.name.equals("setDiscoverable")) {
                    SetDiscoverableArgs args = new SetDiscoverableArgs();

                    args.read(iprot);

                    iprot.readMessageEnd();

                    SetDiscoverableResult result = new SetDiscoverableResult();

                    // isDiscoverable and timeout default to false and 0 when missing. The list may
                    // be null.
                    this.handler.setDiscoverable(args.isDiscoverable, args.timeout, args.explorerIds);

                    oprot.writeMessageBegin(new TMessage("setDiscoverable", TMessageType.REPLY, seqid));

                    result.write(oprot);

                    oprot.writeMessageEnd();

                    oprot.getTransport().flush();

                } else if (msg.name.equals("registerDataExporter")) {
                    RegisterDataExporterArgs args = new RegisterDataExporterArgs();

                    args.read(iprot);

                    iprot.readMessageEnd();

                    RegisterDataExporterResult result = new RegisterDataExporterResult();

                    // The exporter Description and its service list, either of which may be null.
                    this.handler.registerDataExporter(args.dataExporter, args.supportedServices);

                    oprot.writeMessageBegin(new TMessage("registerDataExporter", TMessageType.REPLY, seqid));

                    result.write(oprot);

                    oprot.writeMessageEnd();

                    oprot.getTransport().flush();

                } else if (msg.name.equals("deregisterDataExporter")) {
                    DeregisterDataExporterArgs args = new DeregisterDataExporterArgs();

                    args.read(iprot);

                    iprot.readMessageEnd();

                    DeregisterDataExporterResult result = new DeregisterDataExporterResult();

                    // Passes the Description read from field 1.
                    this.handler.deregisterDataExporter(args.dataExporter);

                    oprot.writeMessageBegin(new TMessage("deregisterDataExporter", TMessageType.REPLY, seqid));

                    result.write(oprot);

                    oprot.writeMessageEnd();

                    oprot.getTransport().flush();

                } else if (msg.name.equals("whisperlinkConsumerInit")) {
                    WhisperlinkConsumerInitArgs args = new WhisperlinkConsumerInitArgs();

                    args.read(iprot);

                    iprot.readMessageEnd();

                    WhisperlinkConsumerInitResult result = new WhisperlinkConsumerInitResult();

                    // consumerId comes from the field named id.
                    this.handler.whisperlinkConsumerInit(args.consumerId);

                    oprot.writeMessageBegin(new TMessage("whisperlinkConsumerInit", TMessageType.REPLY, seqid));

                    result.write(oprot);

                    oprot.writeMessageEnd();

                    oprot.getTransport().flush();

                } else if (msg.name.equals("getAppId")) {
                    GetAppIdArgs args = new GetAppIdArgs();

                    args.read(iprot);

                    iprot.readMessageEnd();

                    GetAppIdResult result = new GetAppIdResult();

                    // sessionId comes from the field named sid. A null app id turns into a missing
                    // result at the client.
                    result.success = this.handler.getAppId(args.sessionId);

                    oprot.writeMessageBegin(new TMessage("getAppId", TMessageType.REPLY, seqid));

                    result.write(oprot);

                    oprot.writeMessageEnd();

                    oprot.getTransport().flush();

                } else {
                    // Unknown method: skip its arguments and answer with an exception
                    TProtocolUtil.skip(iprot, TType.STRUCT);

                    // skip has consumed the whole argument struct, so ending the message leaves
                    // the input at the next message boundary.
                    iprot.readMessageEnd();

                    // The error reply names the unrecognised method, so the client can see what it
                    // asked for.
                    TApplicationException x = new TApplicationException(1, "Invalid method name: '" + msg.name + "'");

                    // msg.seqid equals the saved seqid. EXCEPTION tells the client to read a
                    // TApplicationException in place of a result.
                    oprot.writeMessageBegin(new TMessage(msg.name, TMessageType.EXCEPTION, msg.seqid));

                    x.write(oprot);

                    oprot.writeMessageEnd();

                    oprot.getTransport().flush();
                }

                // True tells the server loop the message was handled, including an unknown method
                // answered with an error.
                return true;

            } catch (TProtocolException e) {
                // Reached when decoding or encoding fails with TProtocolException. The message is
                // closed before the error reply is written.
                iprot.readMessageEnd();

                // PROTOCOL_ERROR carries the message text of the caught exception.
                TApplicationException x = new TApplicationException(TApplicationException.PROTOCOL_ERROR, e.getMessage());

                // The error reply keeps the method name and seqid, so the client still matches it
                // to its call.
                oprot.writeMessageBegin(new TMessage(msg.name, TMessageType.EXCEPTION, seqid));

                x.write(oprot);

                oprot.writeMessageEnd();

                oprot.getTransport().flush();

                // False reports failure to the caller even though an error reply was sent.
                return false;
            }
        }

    }

    /**
     * Blocking client. Each interface method runs its send half and then its recv half on the
     * calling thread. The halves are public so that callers can split them, provided only one call
     * is outstanding at a time.
     */
    public static class DiscoveryClient implements DiscoveryInterface, TServiceClient {

        /**
         * Lets Thrift code written against TServiceClientFactory build this client.
         */
        public static class DiscoveryClientFactory implements TServiceClientFactory {
            /**
             * Delegates to createClient, which uses the one protocol in both directions.
             */
            @Override
            public TServiceClient getClient(org.apache.thrift.protocol.TProtocol prot) {
                return createClient(prot);
            }

            @Override
            public TServiceClient getClient(org.apache.thrift.protocol.TProtocol iprot, org.apache.thrift.protocol.TProtocol oprot) {
                return createClient(iprot, oprot);
            }

            /**
             * Uses the same protocol for reading and writing.
             */
            public DiscoveryClient createClient(org.apache.thrift.protocol.TProtocol prot) {
                return new DiscoveryClient(prot, prot);
            }

            /**
             * Keeps input and output separate, for example over two transports.
             */
            public DiscoveryClient createClient(org.apache.thrift.protocol.TProtocol iprot, org.apache.thrift.protocol.TProtocol oprot) {
                return new DiscoveryClient(iprot, oprot);
            }

        }

        /**
         * The two protocols may be one instance, as the one-protocol factory method passes.
         * sequenceId starts at 0, so the first call is sent with id 1.
         */
        public DiscoveryClient(org.apache.thrift.protocol.TProtocol iprot, org.apache.thrift.protocol.TProtocol oprot) {
            this.inputProtocol = iprot;

            this.outputProtocol = oprot;
        }

        /**
         * Every recv method reads the server's replies from this protocol.
         */
        protected org.apache.thrift.protocol.TProtocol inputProtocol;

        protected org.apache.thrift.protocol.TProtocol outputProtocol;

        /**
         * Shared by all calls. send pre-increments it and recv compares the reply with the current
         * value. After three calls it holds 3 and the next send uses 4. A second send before the
         * first recv moves it on, so the first reply is then rejected as out of sequence. As an
         * int it wraps from Integer.MAX_VALUE to Integer.MIN_VALUE.
         */
        protected int sequenceId;

        /**
         * Exposes the protocol that replies are read from.
         */
        @Override
        public org.apache.thrift.protocol.TProtocol getInputProtocol() {
            return this.inputProtocol;
        }

        @Override
        public org.apache.thrift.protocol.TProtocol getOutputProtocol() {
            return this.outputProtocol;
        }

        /**
         * Blocks until the reply has been read. Any exception from either half reaches the caller
         * unchanged.
         */
        @Override
        public Description registerService(
                Description description,
                List<String> internalTransportsSupported
        ) throws org.apache.thrift.TException {
            this.sendRegisterService(description, internalTransportsSupported);

            return this.recvRegisterService();
        }

        /**
         * Writes the CALL message and flushes it, without waiting for an answer.
         */
        public void sendRegisterService(
                Description description,
                List<String> internalTransportsSupported
        ) throws org.apache.thrift.TException {
            // The id is incremented before it is written, so the value on the wire is exactly what
            // recvRegisterService compares against.
            this.outputProtocol.writeMessageBegin(new TMessage("registerService", TMessageType.CALL, ++this.sequenceId));

            // The args struct is built from the parameters and written straight away. Null
            // parameters become missing fields.
            new RegisterServiceArgs(description, internalTransportsSupported).write(this.outputProtocol);

            this.outputProtocol.writeMessageEnd();

            // Flushes so that the server can see the complete call before the client starts
            // reading.
            this.outputProtocol.getTransport().flush();
        }

        /**
         * Checks one reply in a fixed order: the EXCEPTION type first, then the sequence id, then
         * the body, then whether field 0 is present.
         */
        public Description recvRegisterService() throws org.apache.thrift.TException {
            TMessage msg = this.inputProtocol.readMessageBegin();

            // An error reply holds a TApplicationException struct instead of a result. It is read,
            // the message is closed, and the exception is thrown.
            if (msg.type == TMessageType.EXCEPTION) {
                TApplicationException x = TApplicationException.read(this.inputProtocol);

                this.inputProtocol.readMessageEnd();

                throw x;
            }

            // Checked after the EXCEPTION case, so a server error is thrown even when its id
            // differs. On a mismatch the exception is thrown before the body is read.
            if (msg.seqid != this.sequenceId) {
                throw new TApplicationException(TApplicationException.BAD_SEQUENCE_ID, "registerService failed: out of sequence response");
            }

            // A fresh result struct, with success null until field 0 is decoded.
            RegisterServiceResult result = new RegisterServiceResult();

            result.read(this.inputProtocol);

            this.inputProtocol.readMessageEnd();

            // Null means field 0 was absent or had the wrong type. The call then fails here
            // instead of returning null.
            if (result.success != null) {
                return result.success;
            }

            // MISSING_RESULT signals that the server replied without a value.
            throw new TApplicationException(TApplicationException.MISSING_RESULT, "registerService failed: unknown result");
        }

        /**
         * A void call that still waits for the reply, so it returns only after the server has
         * answered.
         */
        @Override
        public void deregisterService(
                Description description
        ) throws org.apache.thrift.TException {
            this.sendDeregisterService(description);

            this.recvDeregisterService();
        }

        /**
         * Sends the single Description argument with the next sequence id.
         */
        public void sendDeregisterService(
                Description description
        ) throws org.apache.thrift.TException {
            this.outputProtocol.writeMessageBegin(new TMessage("deregisterService", TMessageType.CALL, ++this.sequenceId));

            new DeregisterServiceArgs(description).write(this.outputProtocol);

            this.outputProtocol.writeMessageEnd();

            this.outputProtocol.getTransport().flush();
        }

        /**
         * Handles exceptions and ids as recvRegisterService does, then reads and discards the
         * empty body.
         */
        public void recvDeregisterService() throws org.apache.thrift.TException {
            TMessage msg = this.inputProtocol.readMessageBegin();

            if (msg.type == TMessageType.EXCEPTION) {
                TApplicationException x = TApplicationException.read(this.inputProtocol);

                this.inputProtocol.readMessageEnd();

                throw x;
            }

            if (msg.seqid != this.sequenceId) {
                throw new TApplicationException(TApplicationException.BAD_SEQUENCE_ID, "deregisterService failed: out of sequence response");
            }

            DeregisterServiceResult result = new DeregisterServiceResult();

            // Reading the empty result consumes its STOP marker and any stray fields, so the next
            // reply starts at a message boundary.
            result.read(this.inputProtocol);

            this.inputProtocol.readMessageEnd();

            return;
        }

        /**
         * Sends the five arguments and returns the Listener from the reply.
         */
        @Override
        public Listener registerCallback(
                final String cbIdPrefix,
                final String internalTransport,
                final int accessLevel,
                final short version,
                final int security
        ) throws org.apache.thrift.TException {
            this.sendRegisterCallback(cbIdPrefix, internalTransport, accessLevel, version, security);

            return recvRegisterCallback();
        }

        /**
         * The primitives are written in every case. Only the two strings can be left out, when
         * they are null.
         */
        public void sendRegisterCallback(
                final String cbIdPrefix,
                final String internalTransport,
                final int accessLevel,
                final short version,
                final int security
        ) throws org.apache.thrift.TException {
            this.outputProtocol.writeMessageBegin(new TMessage("registerCallback", TMessageType.CALL, ++this.sequenceId));

            // The five-argument constructor also sets the isset flags, but write() does not
            // consult them.
            new RegisterCallbackArgs(cbIdPrefix, internalTransport, accessLevel, version, security).write(this.outputProtocol);

            this.outputProtocol.writeMessageEnd();

            this.outputProtocol.getTransport().flush();
        }

        /**
         * Returns the Listener from field 0, or throws when it is absent.
         */
        public Listener recvRegisterCallback() throws org.apache.thrift.TException {
            TMessage msg = this.inputProtocol.readMessageBegin();

            if (msg.type == TMessageType.EXCEPTION) {
                TApplicationException x = TApplicationException.read(this.inputProtocol);

                this.inputProtocol.readMessageEnd();

                throw x;
            }

            if (msg.seqid != this.sequenceId) {
                throw new TApplicationException(TApplicationException.BAD_SEQUENCE_ID, "registerCallback failed: out of sequence response");
            }

            RegisterCallbackResult result = new RegisterCallbackResult();

            result.read(this.inputProtocol);

            this.inputProtocol.readMessageEnd();

            // A reply without field 0 ends in MISSING_RESULT instead of a null Listener.
            if (result.success != null) {
                return result.success;
            }

            throw new TApplicationException(TApplicationException.MISSING_RESULT, "registerCallback failed: unknown result");
        }

        /**
         * Blocks until the empty reply confirms the deregistration.
         */
        @Override
        public void deregisterCallback(
                Listener cb
        ) throws org.apache.thrift.TException {
            this.sendDeregisterCallback(cb);

            this.recvDeregisterCallback();
        }

        public void sendDeregisterCallback(
                Listener cb
        ) throws org.apache.thrift.TException {
            this.outputProtocol.writeMessageBegin(new TMessage("deregisterCallback", TMessageType.CALL, ++this.sequenceId));

            new DeregisterCallbackArgs(cb).write(this.outputProtocol);

            this.outputProtocol.writeMessageEnd();

            this.outputProtocol.getTransport().flush();
        }

        /**
         * Checks for an error reply and for a mismatched sequence id, then reads the empty body.
         */
        public void recvDeregisterCallback() throws org.apache.thrift.TException {
            TMessage msg = this.inputProtocol.readMessageBegin();

            if (msg.type == TMessageType.EXCEPTION) {
                TApplicationException x = TApplicationException.read(this.inputProtocol);

                this.inputProtocol.readMessageEnd();

                throw x;
            }

            if (msg.seqid != this.sequenceId) {
                throw new TApplicationException(TApplicationException.BAD_SEQUENCE_ID, "deregisterCallback failed: out of sequence response");
            }

            DeregisterCallbackResult result = new DeregisterCallbackResult();

            result.read(this.inputProtocol);

            this.inputProtocol.readMessageEnd();

            return;
        }

        /**
         * Sends empty args and returns the Description list from the reply.
         */
        @Override
        public java.util.List<Description> getLocalRegisteredServices() throws org.apache.thrift.TException {
            this.sendGetLocalRegisteredServices();

            return this.recvGetLocalRegisteredServices();
        }

        /**
         * The args struct is empty, yet it is still written so the server has a struct to read.
         */
        public void sendGetLocalRegisteredServices() throws org.apache.thrift.TException {
            this.outputProtocol.writeMessageBegin(new TMessage("getLocalRegisteredServices", TMessageType.CALL, ++this.sequenceId));

            new GetLocalRegisteredServicesArgs().write(this.outputProtocol);

            this.outputProtocol.writeMessageEnd();

            this.outputProtocol.getTransport().flush();
        }

        /**
         * Returns the decoded list, which may be empty but is never null.
         */
        public java.util.List<Description> recvGetLocalRegisteredServices() throws org.apache.thrift.TException {
            TMessage msg = this.inputProtocol.readMessageBegin();

            if (msg.type == TMessageType.EXCEPTION) {
                TApplicationException x = TApplicationException.read(this.inputProtocol);

                this.inputProtocol.readMessageEnd();

                throw x;
            }

            if (msg.seqid != this.sequenceId) {
                throw new TApplicationException(TApplicationException.BAD_SEQUENCE_ID, "getLocalRegisteredServices failed: out of sequence response");
            }

            GetLocalRegisteredServicesResult result = new GetLocalRegisteredServicesResult();

            result.read(this.inputProtocol);

            this.inputProtocol.readMessageEnd();

            // An absent list makes the call throw instead of returning null.
            if (result.success != null) {
                return result.success;
            }

            throw new TApplicationException(TApplicationException.MISSING_RESULT, "getLocalRegisteredServices failed: unknown result");
        }

        /**
         * Waits for the empty reply and returns nothing.
         */
        @Override
        public void search(
                Description sd,
                List<String> explorerIds
        ) throws org.apache.thrift.TException {
            this.sendSearch(sd, explorerIds);

            this.recvSearch();
        }

        public void sendSearch(
                Description sd,
                List<String> explorerIds
        ) throws org.apache.thrift.TException {
            this.outputProtocol.writeMessageBegin(new TMessage("search", TMessageType.CALL, ++this.sequenceId));

            new SearchArgs(sd, explorerIds).write(this.outputProtocol);

            this.outputProtocol.writeMessageEnd();

            this.outputProtocol.getTransport().flush();
        }

        /**
         * Validates the reply in the same way as the other void receivers, then reads the empty
         * body.
         */
        public void recvSearch() throws org.apache.thrift.TException {
            TMessage msg = this.inputProtocol.readMessageBegin();

            if (msg.type == TMessageType.EXCEPTION) {
                TApplicationException x = TApplicationException.read(this.inputProtocol);

                this.inputProtocol.readMessageEnd();

                throw x;
            }

            if (msg.seqid != this.sequenceId) {
                throw new TApplicationException(TApplicationException.BAD_SEQUENCE_ID, "search failed: out of sequence response");
            }

            SearchResult result = new SearchResult();

            result.read(this.inputProtocol);

            this.inputProtocol.readMessageEnd();

            return;
        }

        /**
         * Sends the search fields plus accountOnly and waits for the empty reply.
         */
        @Override
        public void searchAll(
                Description sd,
                List<String> explorerIds,
                boolean accountOnly
        ) throws org.apache.thrift.TException {
            this.sendSearchAll(sd, explorerIds, accountOnly);

            this.recvSearchAll();
        }

        public void sendSearchAll(
                Description sd,
                List<String> explorerIds,
                boolean accountOnly
        ) throws org.apache.thrift.TException {
            // The sequence id advances here, before the args are written.
            this.outputProtocol.writeMessageBegin(new TMessage("searchAll", TMessageType.CALL, ++this.sequenceId));

            new SearchAllArgs(sd, explorerIds, accountOnly).write(this.outputProtocol);

            this.outputProtocol.writeMessageEnd();

            this.outputProtocol.getTransport().flush();
        }

        /**
         * Throws on an error reply or a mismatched id, and otherwise reads and discards the body.
         */
        public void recvSearchAll() throws org.apache.thrift.TException {
            TMessage msg = this.inputProtocol.readMessageBegin();

            if (msg.type == TMessageType.EXCEPTION) {
                TApplicationException x = TApplicationException.read(this.inputProtocol);

                this.inputProtocol.readMessageEnd();

                throw x;
            }

            if (msg.seqid != this.sequenceId) {
                throw new TApplicationException(TApplicationException.BAD_SEQUENCE_ID, "searchAll failed: out of sequence response");
            }

            SearchAllResult result = new SearchAllResult();

            result.read(this.inputProtocol);

            this.inputProtocol.readMessageEnd();

            return;
        }

        /**
         * Sends the ids to cancel and waits for the acknowledgement.
         */
        @Override
        public void cancelSearch(
                java.util.List<String> explorerIds
        ) throws org.apache.thrift.TException {
            this.sendCancelSearch(explorerIds);

            this.recvCancelSearch();
        }

        public void sendCancelSearch(
                java.util.List<String> explorerIds
        ) throws org.apache.thrift.TException {
            this.outputProtocol.writeMessageBegin(new TMessage("cancelSearch", TMessageType.CALL, ++this.sequenceId));

            new CancelSearchArgs(explorerIds).write(this.outputProtocol);

            this.outputProtocol.writeMessageEnd();

            this.outputProtocol.getTransport().flush();
        }

        /**
         * Returns normally only when the reply is a non-exception message with the expected id.
         */
        public void recvCancelSearch() throws org.apache.thrift.TException {
            TMessage msg = this.inputProtocol.readMessageBegin();

            if (msg.type == TMessageType.EXCEPTION) {
                TApplicationException x = TApplicationException.read(this.inputProtocol);

                this.inputProtocol.readMessageEnd();

                throw x;
            }

            if (msg.seqid != this.sequenceId) {
                throw new TApplicationException(TApplicationException.BAD_SEQUENCE_ID, "cancelSearch failed: out of sequence response");
            }

            CancelSearchResult result = new CancelSearchResult();

            result.read(this.inputProtocol);

            this.inputProtocol.readMessageEnd();

            return;
        }

        /**
         * Sends the Listener and waits for the empty reply.
         */
        @Override
        public void addRegistrarListener(
                Listener listener
        ) throws org.apache.thrift.TException {
            this.sendAddRegistrarListener(listener);

            this.recvAddRegistrarListener();
        }

        public void sendAddRegistrarListener(
                Listener listener
        ) throws org.apache.thrift.TException {
            this.outputProtocol.writeMessageBegin(new TMessage("addRegistrarListener", TMessageType.CALL, ++this.sequenceId));

            new AddRegistrarListenerArgs(listener).write(this.outputProtocol);

            this.outputProtocol.writeMessageEnd();

            this.outputProtocol.getTransport().flush();
        }

        /**
         * Reads the empty reply after the exception and sequence checks.
         */
        public void recvAddRegistrarListener() throws org.apache.thrift.TException {
            TMessage msg = this.inputProtocol.readMessageBegin();

            if (msg.type == TMessageType.EXCEPTION) {
                TApplicationException x = TApplicationException.read(this.inputProtocol);

                this.inputProtocol.readMessageEnd();

                throw x;
            }

            if (msg.seqid != this.sequenceId) {
                throw new TApplicationException(TApplicationException.BAD_SEQUENCE_ID, "addRegistrarListener failed: out of sequence response");
            }

            AddRegistrarListenerResult result = new AddRegistrarListenerResult();

            result.read(this.inputProtocol);

            this.inputProtocol.readMessageEnd();

            return;
        }

        /**
         * The counterpart of addRegistrarListener, with the same blocking pattern.
         */
        @Override
        public void removeRegistrarListener(
                Listener listener
        ) throws org.apache.thrift.TException {
            this.sendRemoveRegistrarListener(listener);

            this.recvRemoveRegistrarListener();
        }

        public void sendRemoveRegistrarListener(
                Listener listener
        ) throws org.apache.thrift.TException {
            this.outputProtocol.writeMessageBegin(new TMessage("removeRegistrarListener", TMessageType.CALL, ++this.sequenceId));

            new RemoveRegistrarListenerArgs(listener).write(this.outputProtocol);

            this.outputProtocol.writeMessageEnd();

            this.outputProtocol.getTransport().flush();
        }

        /**
         * Returns after reading an empty body with the matching id.
         */
        public void recvRemoveRegistrarListener() throws org.apache.thrift.TException {
            TMessage msg = this.inputProtocol.readMessageBegin();

            if (msg.type == TMessageType.EXCEPTION) {
                TApplicationException x = TApplicationException.read(this.inputProtocol);

                this.inputProtocol.readMessageEnd();

                throw x;
            }

            if (msg.seqid != this.sequenceId) {
                throw new TApplicationException(TApplicationException.BAD_SEQUENCE_ID, "removeRegistrarListener failed: out of sequence response");
            }

            RemoveRegistrarListenerResult result = new RemoveRegistrarListenerResult();

            result.read(this.inputProtocol);

            this.inputProtocol.readMessageEnd();

            return;
        }

        /**
         * Sends the filter and returns the Device list from field 0.
         */
        @Override
        public java.util.List<com.amazon.whisperlink.discovery2.Device> getKnownDevices(
                final DescriptionFilter filter
        ) throws org.apache.thrift.TException {
            this.sendGetKnownDevices(filter);

            return this.recvGetKnownDevices();
        }

        public void sendGetKnownDevices(
                final DescriptionFilter filter
        ) throws org.apache.thrift.TException {
            this.outputProtocol.writeMessageBegin(new TMessage("getKnownDevices", TMessageType.CALL, ++this.sequenceId));

            new GetKnownDevicesArgs(filter).write(this.outputProtocol);

            this.outputProtocol.writeMessageEnd();

            this.outputProtocol.getTransport().flush();
        }

        /**
         * Returns the decoded Device list, or throws when it is missing.
         */
        public java.util.List<com.amazon.whisperlink.discovery2.Device> recvGetKnownDevices() throws org.apache.thrift.TException {
            TMessage msg = this.inputProtocol.readMessageBegin();

            if (msg.type == TMessageType.EXCEPTION) {
                TApplicationException x = TApplicationException.read(this.inputProtocol);

                this.inputProtocol.readMessageEnd();

                throw x;
            }

            if (msg.seqid != this.sequenceId) {
                throw new TApplicationException(TApplicationException.BAD_SEQUENCE_ID, "getKnownDevices failed: out of sequence response");
            }

            GetKnownDevicesResult result = new GetKnownDevicesResult();

            result.read(this.inputProtocol);

            this.inputProtocol.readMessageEnd();

            // A missing or wrongly typed field 0 leads to the MISSING_RESULT throw below.
            if (result.success != null) {
                return result.success;
            }

            throw new TApplicationException(TApplicationException.MISSING_RESULT, "getKnownDevices failed: unknown result");
        }

        /**
         * Sends the device list and waits for an empty reply.
         */
        @Override
        public void verifyConnectivity(
                java.util.List<com.amazon.whisperlink.discovery2.Device> devices
        ) throws org.apache.thrift.TException {
            this.sendVerifyConnectivity(devices);

            this.recvVerifyConnectivity();
        }

        public void sendVerifyConnectivity(
                java.util.List<com.amazon.whisperlink.discovery2.Device> devices
        ) throws org.apache.thrift.TException {
            this.outputProtocol.writeMessageBegin(new TMessage("verifyConnectivity", TMessageType.CALL, ++this.sequenceId));

            new VerifyConnectivityArgs(devices).write(this.outputProtocol);

            this.outputProtocol.writeMessageEnd();

            this.outputProtocol.getTransport().flush();
        }

        /**
         * Checks the reply, then reads and discards the empty body.
         */
        public void recvVerifyConnectivity() throws org.apache.thrift.TException {
            TMessage msg = this.inputProtocol.readMessageBegin();

            if (msg.type == TMessageType.EXCEPTION) {
                TApplicationException x = TApplicationException.read(this.inputProtocol);

                this.inputProtocol.readMessageEnd();

                throw x;
            }

            if (msg.seqid != this.sequenceId) {
                throw new TApplicationException(TApplicationException.BAD_SEQUENCE_ID, "verifyConnectivity failed: out of sequence response");
            }

            VerifyConnectivityResult result = new VerifyConnectivityResult();

            result.read(this.inputProtocol);

            this.inputProtocol.readMessageEnd();

            return;
        }

        /**
         * Sends the filter and returns the matching Description list.
         */
        @Override
        public java.util.List<Description> getFilteredServices(
                final DescriptionFilter filter
        ) throws org.apache.thrift.TException {
            this.sendGetFilteredServices(filter);

            return this.recvGetFilteredServices();
        }

        public void sendGetFilteredServices(
                final DescriptionFilter filter
        ) throws org.apache.thrift.TException {
            this.outputProtocol.writeMessageBegin(new TMessage("getFilteredServices", TMessageType.CALL, ++this.sequenceId));

            new GetFilteredServicesArgs(filter).write(this.outputProtocol);

            this.outputProtocol.writeMessageEnd();

            this.outputProtocol.getTransport().flush();
        }

        /**
         * Returns field 0, or throws when it is absent.
         */
        public java.util.List<Description> recvGetFilteredServices() throws org.apache.thrift.TException {
            TMessage msg = this.inputProtocol.readMessageBegin();

            if (msg.type == TMessageType.EXCEPTION) {
                TApplicationException x = TApplicationException.read(this.inputProtocol);

                this.inputProtocol.readMessageEnd();

                throw x;
            }

            if (msg.seqid != this.sequenceId) {
                throw new TApplicationException(TApplicationException.BAD_SEQUENCE_ID, "getFilteredServices failed: out of sequence response");
            }

            GetFilteredServicesResult result = new GetFilteredServicesResult();

            result.read(this.inputProtocol);

            this.inputProtocol.readMessageEnd();

            if (result.success != null) {
                return result.success;
            }

            throw new TApplicationException(TApplicationException.MISSING_RESULT, "getFilteredServices failed: unknown result");
        }

        /**
         * Sends empty args and returns the DeviceServices list.
         */
        @Override
        public java.util.List<DeviceServices> getAllServices() throws org.apache.thrift.TException {
            this.sendGetAllServices();

            return this.recvGetAllServices();
        }

        public void sendGetAllServices() throws org.apache.thrift.TException {
            this.outputProtocol.writeMessageBegin(new TMessage("getAllServices", TMessageType.CALL, ++this.sequenceId));

            new GetAllServicesArgs().write(this.outputProtocol);

            this.outputProtocol.writeMessageEnd();

            this.outputProtocol.getTransport().flush();
        }

        /**
         * The list comes from field 0 and must be present.
         */
        public java.util.List<DeviceServices> recvGetAllServices() throws org.apache.thrift.TException {
            TMessage msg = this.inputProtocol.readMessageBegin();

            if (msg.type == TMessageType.EXCEPTION) {
                TApplicationException x = TApplicationException.read(this.inputProtocol);

                this.inputProtocol.readMessageEnd();

                throw x;
            }

            if (msg.seqid != this.sequenceId) {
                throw new TApplicationException(TApplicationException.BAD_SEQUENCE_ID, "getAllServices failed: out of sequence response");
            }

            GetAllServicesResult result = new GetAllServicesResult();

            result.read(this.inputProtocol);

            this.inputProtocol.readMessageEnd();

            if (result.success != null) {
                return result.success;
            }

            throw new TApplicationException(TApplicationException.MISSING_RESULT, "getAllServices failed: unknown result");
        }

        /**
         * Sends the device as the argument field named device.
         */
        @Override
        public java.util.List<Description> getServicesByDevice(
                final Device d
        ) throws org.apache.thrift.TException {
            this.sendGetServicesByDevice(d);

            return this.recvGetServicesByDevice();
        }

        public void sendGetServicesByDevice(
                final Device d
        ) throws org.apache.thrift.TException {
            this.outputProtocol.writeMessageBegin(new TMessage("getServicesByDevice", TMessageType.CALL, ++this.sequenceId));

            new GetServicesByDeviceArgs(d).write(this.outputProtocol);

            this.outputProtocol.writeMessageEnd();

            this.outputProtocol.getTransport().flush();
        }

        /**
         * Returns the Description list for the device, or throws when the reply lacks it.
         */
        public java.util.List<Description> recvGetServicesByDevice() throws org.apache.thrift.TException {
            TMessage msg = this.inputProtocol.readMessageBegin();

            if (msg.type == TMessageType.EXCEPTION) {
                TApplicationException x = TApplicationException.read(this.inputProtocol);

                this.inputProtocol.readMessageEnd();

                throw x;
            }

            if (msg.seqid != this.sequenceId) {
                throw new TApplicationException(TApplicationException.BAD_SEQUENCE_ID, "getServicesByDevice failed: out of sequence response");
            }

            GetServicesByDeviceResult result = new GetServicesByDeviceResult();

            result.read(this.inputProtocol);

            this.inputProtocol.readMessageEnd();

            if (result.success != null) {
                return result.success;
            }

            throw new TApplicationException(TApplicationException.MISSING_RESULT, "getServicesByDevice failed: unknown result");
        }

        /**
         * Sends the uuid and returns the Device from the reply.
         */
        @Override
        public com.amazon.whisperlink.discovery2.Device getDevice(
                final String uuid
        ) throws org.apache.thrift.TException {
            this.sendGetDevice(uuid);

            return this.recvGetDevice();
        }

        public void sendGetDevice(
                final String uuid
        ) throws org.apache.thrift.TException {
            this.outputProtocol.writeMessageBegin(new TMessage("getDevice", TMessageType.CALL, ++this.sequenceId));

            new GetDeviceArgs(uuid).write(this.outputProtocol);

            this.outputProtocol.writeMessageEnd();

            this.outputProtocol.getTransport().flush();
        }

        /**
         * A reply without a Device ends in MISSING_RESULT, not null.
         */
        public com.amazon.whisperlink.discovery2.Device recvGetDevice() throws org.apache.thrift.TException {
            TMessage msg = this.inputProtocol.readMessageBegin();

            if (msg.type == TMessageType.EXCEPTION) {
                TApplicationException x = TApplicationException.read(this.inputProtocol);

                this.inputProtocol.readMessageEnd();

                throw x;
            }

            if (msg.seqid != this.sequenceId) {
                throw new TApplicationException(TApplicationException.BAD_SEQUENCE_ID, "getDevice failed: out of sequence response");
            }

            GetDeviceResult result = new GetDeviceResult();

            result.read(this.inputProtocol);

            this.inputProtocol.readMessageEnd();

            if (result.success != null) {
                return result.success;
            }

            throw new TApplicationException(TApplicationException.MISSING_RESULT, "getDevice failed: unknown result");
        }

        /**
         * Sends empty args and returns the Device list.
         */
        @Override
        public java.util.List<com.amazon.whisperlink.discovery2.Device> getDevicesAndAllExplorerRoutes(
        ) throws org.apache.thrift.TException {
            this.sendGetDevicesAndAllExplorerRoutes();

            return this.recvGetDevicesAndAllExplorerRoutes();
        }

        public void sendGetDevicesAndAllExplorerRoutes(
        ) throws org.apache.thrift.TException {
            this.outputProtocol.writeMessageBegin(new TMessage("getDevicesAndAllExplorerRoutes", TMessageType.CALL, ++this.sequenceId));

            new GetDevicesAndAllExplorerRoutesArgs().write(this.outputProtocol);

            this.outputProtocol.writeMessageEnd();

            this.outputProtocol.getTransport().flush();
        }

        /**
         * Returns field 0 of the reply, which must be present.
         */
        public java.util.List<com.amazon.whisperlink.discovery2.Device> recvGetDevicesAndAllExplorerRoutes() throws org.apache.thrift.TException {
            TMessage msg = this.inputProtocol.readMessageBegin();

            if (msg.type == TMessageType.EXCEPTION) {
                TApplicationException x = TApplicationException.read(this.inputProtocol);

                this.inputProtocol.readMessageEnd();

                throw x;
            }

            if (msg.seqid != this.sequenceId) {
                throw new TApplicationException(TApplicationException.BAD_SEQUENCE_ID, "getDevicesAndAllExplorerRoutes failed: out of sequence response");
            }

            GetDevicesAndAllExplorerRoutesResult result = new GetDevicesAndAllExplorerRoutesResult();

            result.read(this.inputProtocol);

            this.inputProtocol.readMessageEnd();

            if (result.success != null) {
                return result.success;
            }

            throw new TApplicationException(TApplicationException.MISSING_RESULT, "getDevicesAndAllExplorerRoutes failed: unknown result");
        }

        /**
         * Sends the uuid and returns the ConnectionInfo.
         */
        @Override
        public com.amazon.whisperlink.discovery2.ConnectionInfo getConnectionInfo(
                String uuid
        ) throws org.apache.thrift.TException {
            this.sendGetConnectionInfo(uuid);

            return this.recvGetConnectionInfo();
        }

        public void sendGetConnectionInfo(
                String uuid
        ) throws org.apache.thrift.TException {
            this.outputProtocol.writeMessageBegin(new TMessage("getConnectionInfo", TMessageType.CALL, ++this.sequenceId));

            new GetConnectionInfoArgs(uuid).write(this.outputProtocol);

            this.outputProtocol.writeMessageEnd();

            this.outputProtocol.getTransport().flush();
        }

        /**
         * Returns the ConnectionInfo, or throws when field 0 is missing.
         */
        public com.amazon.whisperlink.discovery2.ConnectionInfo recvGetConnectionInfo() throws org.apache.thrift.TException {
            TMessage msg = this.inputProtocol.readMessageBegin();

            if (msg.type == TMessageType.EXCEPTION) {
                TApplicationException x = TApplicationException.read(this.inputProtocol);

                this.inputProtocol.readMessageEnd();

                throw x;
            }

            if (msg.seqid != this.sequenceId) {
                throw new TApplicationException(TApplicationException.BAD_SEQUENCE_ID, "getConnectionInfo failed: out of sequence response");
            }

            GetConnectionInfoResult result = new GetConnectionInfoResult();

            result.read(this.inputProtocol);

            this.inputProtocol.readMessageEnd();

            if (result.success != null) {
                return result.success;
            }

            throw new TApplicationException(TApplicationException.MISSING_RESULT, "getConnectionInfo failed: unknown result");
        }

        /**
         * The same flow as getConnectionInfo, under the message name getConnectionInfo2.
         */
        @Override
        public com.amazon.whisperlink.discovery2.ConnectionInfo getConnectionInfo2(
                final String uuid
        ) throws org.apache.thrift.TException {
            this.sendGetConnectionInfo2(uuid);

            return this.recvGetConnectionInfo2();
        }

        public void sendGetConnectionInfo2(
                final String uuid
        ) throws org.apache.thrift.TException {
            this.outputProtocol.writeMessageBegin(new TMessage("getConnectionInfo2", TMessageType.CALL, ++this.sequenceId));

            new GetConnectionInfo2Args(uuid).write(this.outputProtocol);

            this.outputProtocol.writeMessageEnd();

            this.outputProtocol.getTransport().flush();
        }

        /**
         * Reads a GetConnectionInfo2Result, which has the same layout as the getConnectionInfo
         * reply.
         */
        public com.amazon.whisperlink.discovery2.ConnectionInfo recvGetConnectionInfo2() throws org.apache.thrift.TException {
            TMessage msg = this.inputProtocol.readMessageBegin();

            if (msg.type == TMessageType.EXCEPTION) {
                TApplicationException x = TApplicationException.read(this.inputProtocol);

                this.inputProtocol.readMessageEnd();

                throw x;
            }

            if (msg.seqid != this.sequenceId) {
                throw new TApplicationException(TApplicationException.BAD_SEQUENCE_ID, "getConnectionInfo2 failed: out of sequence response");
            }

            GetConnectionInfo2Result result = new GetConnectionInfo2Result();

            result.read(this.inputProtocol);

            this.inputProtocol.readMessageEnd();

            if (result.success != null) {
                return result.success;
            }

            throw new TApplicationException(TApplicationException.MISSING_RESULT, "getConnectionInfo2 failed: unknown result");
        }

        /**
         * Sends empty args and blocks until the empty reply arrives.
         */
        @Override
        public void clearDiscoveredCache(
        ) throws org.apache.thrift.TException {
            this.sendClearDiscoveredCache();

            this.recvClearDiscoveredCache();
        }

        public void sendClearDiscoveredCache(
        ) throws org.apache.thrift.TException {
            this.outputProtocol.writeMessageBegin(new TMessage("clearDiscoveredCache", TMessageType.CALL, ++this.sequenceId));

            new ClearDiscoveredCacheArgs().write(this.outputProtocol);

            this.outputProtocol.writeMessageEnd();

            this.outputProtocol.getTransport().flush();
        }

        /**
         * Validates the reply and reads the empty body.
         */
        public void recvClearDiscoveredCache() throws org.apache.thrift.TException {
            TMessage msg = this.inputProtocol.readMessageBegin();

            if (msg.type == TMessageType.EXCEPTION) {
                TApplicationException x = TApplicationException.read(this.inputProtocol);

                this.inputProtocol.readMessageEnd();

                throw x;
            }

            if (msg.seqid != this.sequenceId) {
                throw new TApplicationException(TApplicationException.BAD_SEQUENCE_ID, "clearDiscoveredCache failed: out of sequence response");
            }

            ClearDiscoveredCacheResult result = new ClearDiscoveredCacheResult();

            result.read(this.inputProtocol);

            this.inputProtocol.readMessageEnd();

            return;
        }

        /**
         * Sends empty args and returns the explorer id list.
         */
        @Override
        public java.util.List<String> getAvailableExplorers(
        ) throws org.apache.thrift.TException {
            this.sendGetAvailableExplorers();

            return this.recvGetAvailableExplorers();
        }

        public void sendGetAvailableExplorers(
        ) throws org.apache.thrift.TException {
            this.outputProtocol.writeMessageBegin(new TMessage("getAvailableExplorers", TMessageType.CALL, ++this.sequenceId));

            new GetAvailableExplorersArgs().write(this.outputProtocol);

            this.outputProtocol.writeMessageEnd();

            this.outputProtocol.getTransport().flush();
        }

        /**
         * Returns the string list from field 0, or throws when it is absent.
         */
        public java.util.List<String> recvGetAvailableExplorers() throws org.apache.thrift.TException {
            TMessage msg = this.inputProtocol.readMessageBegin();

            if (msg.type == TMessageType.EXCEPTION) {
                TApplicationException x = TApplicationException.read(this.inputProtocol);

                this.inputProtocol.readMessageEnd();

                throw x;
            }

            if (msg.seqid != this.sequenceId) {
                throw new TApplicationException(TApplicationException.BAD_SEQUENCE_ID, "getAvailableExplorers failed: out of sequence response");
            }

            GetAvailableExplorersResult result = new GetAvailableExplorersResult();

            result.read(this.inputProtocol);

            this.inputProtocol.readMessageEnd();

            if (result.success != null) {
                return result.success;
            }

            throw new TApplicationException(TApplicationException.MISSING_RESULT, "getAvailableExplorers failed: unknown result");
        }

        /**
         * Sends the flag, the timeout and the ids, then waits for the empty reply.
         */
        @Override
        public void setDiscoverable(
                boolean isDiscoverable,
                int timeout,
                List<String> explorerIds
        ) throws org.apache.thrift.TException {
            this.sendSetDiscoverable(isDiscoverable, timeout, explorerIds);

            this.recvSetDiscoverable();
        }

        public void sendSetDiscoverable(
                boolean isDiscoverable,
                int timeout,
                List<String> explorerIds
        ) throws org.apache.thrift.TException {
            this.outputProtocol.writeMessageBegin(new TMessage("setDiscoverable", TMessageType.CALL, ++this.sequenceId));

            // The flag and the timeout always go on the wire. Only the list may be left out.
            new SetDiscoverableArgs(isDiscoverable, timeout, explorerIds).write(this.outputProtocol);

            this.outputProtocol.writeMessageEnd();

            this.outputProtocol.getTransport().flush();
        }

        /**
         * Checks for an error reply and the sequence id, then reads the empty body.
         */
        public void recvSetDiscoverable() throws org.apache.thrift.TException {
            TMessage msg = this.inputProtocol.readMessageBegin();

            if (msg.type == TMessageType.EXCEPTION) {
                TApplicationException x = TApplicationException.read(this.inputProtocol);

                this.inputProtocol.readMessageEnd();

                throw x;
            }

            if (msg.seqid != this.sequenceId) {
                throw new TApplicationException(TApplicationException.BAD_SEQUENCE_ID, "setDiscoverable failed: out of sequence response");
            }

            SetDiscoverableResult result = new SetDiscoverableResult();

            result.read(this.inputProtocol);

            this.inputProtocol.readMessageEnd();

            return;
        }

        /**
         * Sends the exporter and its service list and waits for the acknowledgement.
         */
        @Override
        public void registerDataExporter(
                Description dataExporter,
                List<String> supportedServices
        ) throws org.apache.thrift.TException {
            this.sendRegisterDataExporter(dataExporter, supportedServices);

            this.recvRegisterDataExporter();
        }

        public void sendRegisterDataExporter(
                Description dataExporter,
                List<String> supportedServices
        ) throws org.apache.thrift.TException {
            this.outputProtocol.writeMessageBegin(new TMessage("registerDataExporter", TMessageType.CALL, ++this.sequenceId));

            new RegisterDataExporterArgs(dataExporter, supportedServices).write(this.outputProtocol);

            this.outputProtocol.writeMessageEnd();

            this.outputProtocol.getTransport().flush();
        }

        /**
         * Returns after reading an empty body with the matching id.
         */
        public void recvRegisterDataExporter() throws org.apache.thrift.TException {
            TMessage msg = this.inputProtocol.readMessageBegin();

            if (msg.type == TMessageType.EXCEPTION) {
                TApplicationException x = TApplicationException.read(this.inputProtocol);

                this.inputProtocol.readMessageEnd();

                throw x;
            }

            if (msg.seqid != this.sequenceId) {
                throw new TApplicationException(TApplicationException.BAD_SEQUENCE_ID, "registerDataExporter failed: out of sequence response");
            }

            RegisterDataExporterResult result = new RegisterDataExporterResult();

            result.read(this.inputProtocol);

            this.inputProtocol.readMessageEnd();

            return;
        }

        /**
         * Sends the exporter to remove and waits for the empty reply.
         */
        @Override
        public void deregisterDataExporter(
                Description dataExporter
        ) throws org.apache.thrift.TException {
            this.sendDeregisterDataExporter(dataExporter);

            this.recvDeregisterDataExporter();
        }

        public void sendDeregisterDataExporter(
                Description dataExporter
        ) throws org.apache.thrift.TException {
            this.outputProtocol.writeMessageBegin(new TMessage("deregisterDataExporter", TMessageType.CALL, ++this.sequenceId));

            new DeregisterDataExporterArgs(dataExporter).write(this.outputProtocol);

            this.outputProtocol.writeMessageEnd();

            this.outputProtocol.getTransport().flush();
        }

        /**
         * The same reply checks as every other void receiver.
         */
        public void recvDeregisterDataExporter() throws org.apache.thrift.TException {
            TMessage msg = this.inputProtocol.readMessageBegin();

            if (msg.type == TMessageType.EXCEPTION) {
                TApplicationException x = TApplicationException.read(this.inputProtocol);

                this.inputProtocol.readMessageEnd();

                throw x;
            }

            if (msg.seqid != this.sequenceId) {
                throw new TApplicationException(TApplicationException.BAD_SEQUENCE_ID, "deregisterDataExporter failed: out of sequence response");
            }

            DeregisterDataExporterResult result = new DeregisterDataExporterResult();

            result.read(this.inputProtocol);

            this.inputProtocol.readMessageEnd();

            return;
        }

        /**
         * Sends consumerId as the field named id and waits for the empty reply.
         */
        @Override
        public void whisperlinkConsumerInit(
                String consumerId
        ) throws org.apache.thrift.TException {
            this.sendWhisperlinkConsumerInit(consumerId);

            this.recvWhisperlinkConsumerInit();
        }

        public void sendWhisperlinkConsumerInit(
                String consumerId
        ) throws org.apache.thrift.TException {
            this.outputProtocol.writeMessageBegin(new TMessage("whisperlinkConsumerInit", TMessageType.CALL, ++this.sequenceId));

            new WhisperlinkConsumerInitArgs(consumerId).write(this.outputProtocol);

            this.outputProtocol.writeMessageEnd();

            this.outputProtocol.getTransport().flush();
        }

        /**
         * Returns once the empty reply with the matching id has been read.
         */
        public void recvWhisperlinkConsumerInit() throws org.apache.thrift.TException {
            TMessage msg = this.inputProtocol.readMessageBegin();

            if (msg.type == TMessageType.EXCEPTION) {
                TApplicationException x = TApplicationException.read(this.inputProtocol);

                this.inputProtocol.readMessageEnd();

                throw x;
            }

            if (msg.seqid != this.sequenceId) {
                throw new TApplicationException(TApplicationException.BAD_SEQUENCE_ID, "whisperlinkConsumerInit failed: out of sequence response");
            }

            WhisperlinkConsumerInitResult result = new WhisperlinkConsumerInitResult();

            result.read(this.inputProtocol);

            this.inputProtocol.readMessageEnd();

            return;
        }

        /**
         * Sends the session id as sid and returns the string result.
         */
        @Override
        public String getAppId(
                String sessionId
        ) throws org.apache.thrift.TException {
            this.sendGetAppId(sessionId);

            return this.recvGetAppId();
        }

        public void sendGetAppId(
                String sessionId
        ) throws org.apache.thrift.TException {
            this.outputProtocol.writeMessageBegin(new TMessage("getAppId", TMessageType.CALL, ++this.sequenceId));

            new GetAppIdArgs(sessionId).write(this.outputProtocol);

            this.outputProtocol.writeMessageEnd();

            this.outputProtocol.getTransport().flush();
        }

        /**
         * Returns the string from field 0, or throws when it is missing.
         */
        public String recvGetAppId() throws org.apache.thrift.TException {
            TMessage msg = this.inputProtocol.readMessageBegin();

            if (msg.type == TMessageType.EXCEPTION) {
                TApplicationException x = TApplicationException.read(this.inputProtocol);

                this.inputProtocol.readMessageEnd();

                throw x;
            }

            if (msg.seqid != this.sequenceId) {
                throw new TApplicationException(TApplicationException.BAD_SEQUENCE_ID, "getAppId failed: out of sequence response");
            }

            GetAppIdResult result = new GetAppIdResult();

            result.read(this.inputProtocol);

            this.inputProtocol.readMessageEnd();

            // A null string here means the server wrote no field 0, so the call fails instead of
            // returning null.
            if (result.success != null) {
                return result.success;
            }

            throw new TApplicationException(TApplicationException.MISSING_RESULT, "getAppId failed: unknown result");
        }

    }

}
