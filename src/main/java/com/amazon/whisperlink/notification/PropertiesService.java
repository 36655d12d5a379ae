/*
 * Defines a Thrift remote-call service with four operations. The operations register, deregister
 * or report changes to property lists for a publisher description on behalf of a source device,
 * and each answers with a RegistrationResult. The Client turns a Java call into a CALL message,
 * writes an argument struct, flushes, then blocks to read the matching REPLY and unpack its result
 * struct. The Processor does the reverse on the serving side: it reads the argument struct named
 * by the message, calls a handler and writes back a REPLY or EXCEPTION message. Each operation has
 * a paired args and result struct that writes and reads its own fields, so both sides must agree
 * on field ids and types, and every reply must echo the client's running sequence id.
 */
package com.amazon.whisperlink.notification;

import com.amazon.whisperlink.discovery2.Description;
import com.amazon.whisperlink.discovery2.Device;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.apache.thrift.TApplicationException;
import org.apache.thrift.TException;
import org.apache.thrift.TProcessor;
import org.apache.thrift.TServiceClient;
import org.apache.thrift.TServiceClientFactory;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TMessage;
import org.apache.thrift.protocol.TMessageType;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;

/**
 * Groups the interface, client, processor and wire structs as static nested types, so none of them
 * needs an enclosing instance.
 */
public class PropertiesService {
    /**
     * Contract shared by Client and by any server-side handler the Processor wraps; on the client
     * side a TException covers transport and protocol failures as well as application errors
     * reported by the remote end.
     */
    public interface Iface {
        RegistrationResult registerProperties(Description publisher, List<Property> properties,
                Device sourceDevice) throws TException;

        RegistrationResult registerExtendedProperties(Description publisher,
                List<Property> properties, Device sourceDevice) throws TException;

        /**
         * Takes no property list; its args struct carries only the publisher and the source
         * device, as field ids 1 and 2.
         */
        RegistrationResult deregisterAllProperties(Description publisher, Device sourceDevice)
                throws TException;

        RegistrationResult publisherPropertiesChanged(Description publisher,
                List<Property> changedProperties, Device sourceDevice) throws TException;
    }

    /**
     * Synchronous client: each method completes one full request and reply exchange on the two
     * protocols before returning, so calls on one instance must not overlap, or a reply would be
     * read by the wrong call and fail the sequence check.
     */
    public static class Client implements Iface, TServiceClient {
        /**
         * Lets generic Thrift code that only knows TServiceClientFactory build this service's
         * Client; the getClient overloads delegate to the typed createClient methods.
         */
        public static class ClientFactory implements TServiceClientFactory {
            @Override
            public TServiceClient getClient(TProtocol prot) {
                return createClient(prot);
            }

            @Override
            public TServiceClient getClient(TProtocol iprot, TProtocol oprot) {
                return createClient(iprot, oprot);
            }

            /**
             * With a single protocol, the same object both writes requests and reads replies, as
             * on one duplex transport.
             */
            public Client createClient(TProtocol prot) {
                return new Client(prot, prot);
            }

            public Client createClient(TProtocol iprot, TProtocol oprot) {
                return new Client(iprot, oprot);
            }
        }

        /**
         * Replies are read from this protocol, including EXCEPTION messages from the server.
         */
        protected TProtocol inputProtocol;
        /**
         * Requests are written here and flushed through its transport at the end of each call.
         */
        protected TProtocol outputProtocol;
        /**
         * Pre-incremented before each request, so the first call sends 1; the value then stays as
         * the id of the latest request and is compared with the seqid of the reply.
         */
        protected int sequenceId = 0;

        public Client(TProtocol iprot, TProtocol oprot) {
            inputProtocol = iprot;
            outputProtocol = oprot;
        }

        @Override
        public TProtocol getInputProtocol() {
            return inputProtocol;
        }

        @Override
        public TProtocol getOutputProtocol() {
            return outputProtocol;
        }

        @Override
        public RegistrationResult registerProperties(Description publisher,
                List<Property> properties, Device sourceDevice) throws TException {
            // The counter is bumped as part of building the header, and this same value is checked
            // against the reply; e.g. after two earlier calls this request carries 3, and a reply
            // with seqid 2 is rejected.
            outputProtocol
                    .writeMessageBegin(new TMessage("registerProperties", TMessageType.CALL, ++sequenceId));
            RegisterPropertiesArgs args = new RegisterPropertiesArgs(publisher, properties,
                    sourceDevice);
            args.write(outputProtocol);
            outputProtocol.writeMessageEnd();
            // The flush pushes the buffered request onto the transport; without it,
            // readMessageBegin below could wait for a reply to a request the server never
            // received.
            outputProtocol.getTransport().flush();
            TMessage msg = inputProtocol.readMessageBegin();
            // A server-side failure arrives as an EXCEPTION message holding a
            // TApplicationException, which is read through to the message end so the stream stays
            // aligned, then thrown to the caller. This test comes before the sequence test, so
            // such an exception is thrown whatever its seqid.
            if (msg.type == TMessageType.EXCEPTION) {
                TApplicationException x = TApplicationException.read(inputProtocol);
                inputProtocol.readMessageEnd();
                throw x;
            }
            // A reply carrying another request's id means the stream and the counter are out of
            // step, so the call fails with application exception type 4 rather than returning a
            // result that belongs to a different request.
            if (msg.seqid != sequenceId) {
                throw new TApplicationException(4,
                        "registerProperties failed: out of sequence response");
            }
            RegisterPropertiesResult result = new RegisterPropertiesResult();
            result.read(inputProtocol);
            inputProtocol.readMessageEnd();
            // The result struct leaves its field null when the reply has no success field of type
            // I32, and that case ends in the unknown result exception of type 5 below.
            if (result.result != null) {
                return result.result;
            }
            throw new TApplicationException(5, "registerProperties failed: unknown result");
        }

        @Override
        public RegistrationResult registerExtendedProperties(Description publisher,
                List<Property> properties, Device sourceDevice) throws TException {
            // Same round trip as registerProperties under another method name; the args struct has
            // the same three fields and ids, so only the method name and struct name differ on the
            // wire.
            outputProtocol
                    .writeMessageBegin(new TMessage("registerExtendedProperties", TMessageType.CALL, ++sequenceId));
            RegisterExtendedPropertiesArgs args = new RegisterExtendedPropertiesArgs(publisher,
                    properties, sourceDevice);
            args.write(outputProtocol);
            outputProtocol.writeMessageEnd();
            outputProtocol.getTransport().flush();
            TMessage msg = inputProtocol.readMessageBegin();
            if (msg.type == TMessageType.EXCEPTION) {
                TApplicationException x = TApplicationException.read(inputProtocol);
                inputProtocol.readMessageEnd();
                throw x;
            }
            if (msg.seqid != sequenceId) {
                throw new TApplicationException(4,
                        "registerExtendedProperties failed: out of sequence response");
            }
            RegisterExtendedPropertiesResult result = new RegisterExtendedPropertiesResult();
            result.read(inputProtocol);
            inputProtocol.readMessageEnd();
            if (result.result != null) {
                return result.result;
            }
            throw new TApplicationException(5,
                    "registerExtendedProperties failed: unknown result");
        }

        @Override
        public RegistrationResult deregisterAllProperties(Description publisher, Device sourceDevice)
                throws TException {
            // Only two arguments are sent, and the args struct numbers sourceDevice as field 2
            // rather than 3 as in the other calls.
            outputProtocol
                    .writeMessageBegin(new TMessage("deregisterAllProperties", TMessageType.CALL, ++sequenceId));
            DeregisterAllPropertiesArgs args = new DeregisterAllPropertiesArgs(publisher,
                    sourceDevice);
            args.write(outputProtocol);
            outputProtocol.writeMessageEnd();
            outputProtocol.getTransport().flush();
            TMessage msg = inputProtocol.readMessageBegin();
            if (msg.type == TMessageType.EXCEPTION) {
                TApplicationException x = TApplicationException.read(inputProtocol);
                inputProtocol.readMessageEnd();
                throw x;
            }
            if (msg.seqid != sequenceId) {
                throw new TApplicationException(4,
                        "deregisterAllProperties failed: out of sequence response");
            }
            DeregisterAllPropertiesResult result = new DeregisterAllPropertiesResult();
            result.read(inputProtocol);
            inputProtocol.readMessageEnd();
            if (result.result != null) {
                return result.result;
            }
            throw new TApplicationException(5, "deregisterAllProperties failed: unknown result");
        }

        @Override
        public RegistrationResult publisherPropertiesChanged(Description publisher,
                List<Property> changedProperties, Device sourceDevice) throws TException {
            // The list passed here travels as field 2 under the name changedProperties, and the
            // server reads it back into the changedProperties member of
            // PublisherPropertiesChangedArgs.
            outputProtocol
                    .writeMessageBegin(new TMessage("publisherPropertiesChanged", TMessageType.CALL, ++sequenceId));
            PublisherPropertiesChangedArgs args = new PublisherPropertiesChangedArgs(publisher,
                    changedProperties, sourceDevice);
            args.write(outputProtocol);
            outputProtocol.writeMessageEnd();
            outputProtocol.getTransport().flush();
            TMessage msg = inputProtocol.readMessageBegin();
            if (msg.type == TMessageType.EXCEPTION) {
                TApplicationException x = TApplicationException.read(inputProtocol);
                inputProtocol.readMessageEnd();
                throw x;
            }
            if (msg.seqid != sequenceId) {
                throw new TApplicationException(4,
                        "publisherPropertiesChanged failed: out of sequence response");
            }
            PublisherPropertiesChangedResult result = new PublisherPropertiesChangedResult();
            result.read(inputProtocol);
            inputProtocol.readMessageEnd();
            if (result.result != null) {
                return result.result;
            }
            throw new TApplicationException(5,
                    "publisherPropertiesChanged failed: unknown result");
        }
    }

    /**
     * Server-side dispatcher: each call to process serves one message, choosing the operation by
     * the method name string in the message header and replying on the output protocol.
     */
    public static class Processor<I extends Iface> implements TProcessor {
        /**
         * Receives every decoded call; the processor only turns wire structs into arguments and
         * the returned value back into a reply.
         */
        private Iface handler;

        public Processor(Iface handler) {
            this.handler = handler;
        }

        @Override
        public boolean process(TProtocol iprot, TProtocol oprot) throws TException {
            // Passing null makes handleMessage read the message header itself.
            return handleMessage(iprot, oprot, null);
        }

        /**
         * Lets a caller that has already consumed the message header pass it in; with null the
         * header is read here. Returns true once a reply or an unknown-method exception has been
         * written, and false after a TProtocolException; any other TException, whether from
         * reading, from the handler or from writing, propagates without a reply being written
         * here.
         */
        public boolean handleMessage(TProtocol iprot, TProtocol oprot, TMessage msg)
                throws TException {
            TMessage msg1;
            if (msg == null) {
                msg1 = iprot.readMessageBegin();
            } else {
                msg1 = msg;
            }
            // The reply must echo the request's seqid, or the client's sequence check would reject
            // it.
            int seqid = msg1.seqid;
            try {
                RegisterPropertiesResult result;
                // Each branch reads the whole args struct and the message end before calling the
                // handler, so the request is fully consumed before any reply bytes are written;
                // the reply reuses the method name of the request.
                if (msg1.name.equals("registerProperties")) {
                    RegisterPropertiesArgs args = new RegisterPropertiesArgs();
                    args.read(iprot);
                    iprot.readMessageEnd();
                    result = new RegisterPropertiesResult();
                    // If the handler returns null, the result struct writes no success field and
                    // the client then reports an unknown result.
                    result.result = this.handler.registerProperties(args.publisher,
                            args.properties, args.sourceDevice);
                    oprot.writeMessageBegin(new TMessage("registerProperties", TMessageType.REPLY, seqid));
                    result.write(oprot);
                    oprot.writeMessageEnd();
                    oprot.getTransport().flush();
                } else if (msg1.name.equals("registerExtendedProperties")) {
                    RegisterExtendedPropertiesArgs args2 = new RegisterExtendedPropertiesArgs();
                    args2.read(iprot);
                    iprot.readMessageEnd();
                    RegisterExtendedPropertiesResult result2 = new RegisterExtendedPropertiesResult();
                    result2.result = this.handler.registerExtendedProperties(args2.publisher,
                            args2.properties, args2.sourceDevice);
                    oprot.writeMessageBegin(new TMessage("registerExtendedProperties", TMessageType.REPLY, seqid));
                    result2.write(oprot);
                    oprot.writeMessageEnd();
                    oprot.getTransport().flush();
                } else if (msg1.name.equals("deregisterAllProperties")) {
                    DeregisterAllPropertiesArgs args3 = new DeregisterAllPropertiesArgs();
                    args3.read(iprot);
                    iprot.readMessageEnd();
                    DeregisterAllPropertiesResult result3 = new DeregisterAllPropertiesResult();
                    result3.result = this.handler.deregisterAllProperties(args3.publisher,
                            args3.sourceDevice);
                    oprot.writeMessageBegin(new TMessage("deregisterAllProperties", TMessageType.REPLY, seqid));
                    result3.write(oprot);
                    oprot.writeMessageEnd();
                    oprot.getTransport().flush();
                } else if (msg1.name.equals("publisherPropertiesChanged")) {
                    PublisherPropertiesChangedArgs args4 = new PublisherPropertiesChangedArgs();
                    args4.read(iprot);
                    iprot.readMessageEnd();
                    PublisherPropertiesChangedResult result4 = new PublisherPropertiesChangedResult();
                    result4.result = this.handler.publisherPropertiesChanged(args4.publisher,
                            args4.changedProperties, args4.sourceDevice);
                    oprot.writeMessageBegin(new TMessage("publisherPropertiesChanged", TMessageType.REPLY, seqid));
                    result4.write(oprot);
                    oprot.writeMessageEnd();
                    oprot.getTransport().flush();
                } else {
                    // A name that matches no branch still has its argument struct consumed by
                    // skipping it as one struct, which keeps the input aligned for the next
                    // message; the caller gets an EXCEPTION of type 1 whose text names the method.
                    TProtocolUtil.skip(iprot, TType.STRUCT);
                    iprot.readMessageEnd();
                    TApplicationException x = new TApplicationException(1,
                            "Invalid method name: '" + msg1.name + "'");
                    oprot.writeMessageBegin(
                            new TMessage(msg1.name, TMessageType.EXCEPTION, msg1.seqid));
                    x.write(oprot);
                    oprot.writeMessageEnd();
                    oprot.getTransport().flush();
                }
                // Reached after every branch, including the unknown-method one, so an unknown
                // method name still counts as handled.
                return true;
            } catch (TProtocolException e) {
                iprot.readMessageEnd();
                TApplicationException x2 = new TApplicationException(7, e.getMessage());
                oprot.writeMessageBegin(new TMessage(msg1.name, TMessageType.EXCEPTION, seqid));
                x2.write(oprot);
                oprot.writeMessageEnd();
                oprot.getTransport().flush();
                return false;
            }
        }
    }

    /**
     * Wire form of the three registerProperties arguments. Fields are public and any may be null:
     * write leaves a null member out, and read leaves a member unset when its field is missing.
     */
    public static final class RegisterPropertiesArgs implements Serializable {
        /**
         * The id and type in these descriptors must match the cases in read, since the reader
         * dispatches on the id and checks the type.
         */
        private static final TField PUBLISHER_FIELD =
                new TField("publisher", TType.STRUCT, (short) 1);
        private static final TField PROPERTIES_FIELD =
                new TField("properties", TType.LIST, (short) 2);
        private static final TField SOURCE_DEVICE_FIELD =
                new TField("sourceDevice", TType.STRUCT, (short) 3);
        public Description publisher;
        public List<Property> properties;
        public Device sourceDevice;

        /**
         * No-argument form used by the Processor before read fills the fields.
         */
        public RegisterPropertiesArgs() {
        }

        public RegisterPropertiesArgs(Description publisher, List<Property> properties,
                Device sourceDevice) {
            this.publisher = publisher;
            this.properties = properties;
            this.sourceDevice = sourceDevice;
        }

        /**
         * Reads fields in any order until the STOP marker. A known id with an unexpected type is
         * skipped, leaving that member as it was, and unknown ids are skipped so a sender with
         * extra fields can still be read; a field sent twice overwrites the earlier value.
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
                    case 1:
                        if (field.type != TType.STRUCT) {
                            TProtocolUtil.skip(iprot, field.type);
                            break;
                        } else {
                            this.publisher = new Description();
                            this.publisher.read(iprot);
                            break;
                        }
                    case 2:
                        if (field.type != TType.LIST) {
                            TProtocolUtil.skip(iprot, field.type);
                            break;
                        } else {
                            // The list header gives the element count, which both sizes the
                            // ArrayList and bounds the loop; each element is read as a Property
                            // struct, and a count of zero gives an empty, non-null list.
                            TList list = iprot.readListBegin();
                            this.properties = new ArrayList<>(list.size);
                            for (int index = 0; index < list.size; index++) {
                                Property property = new Property();
                                property.read(iprot);
                                this.properties.add(property);
                            }
                            iprot.readListEnd();
                            break;
                        }
                    case 3:
                        if (field.type != TType.STRUCT) {
                            TProtocolUtil.skip(iprot, field.type);
                            break;
                        } else {
                            this.sourceDevice = new Device();
                            this.sourceDevice.read(iprot);
                            break;
                        }
                    default:
                        TProtocolUtil.skip(iprot, field.type);
                        break;
                }
                // Each field is closed, including skipped ones, before the next field header is
                // read.
                iprot.readFieldEnd();
            }
        }

        /**
         * Writes the non-null members in id order 1 to 3 and then the STOP marker that ends the
         * reader's loop; a null list is left out rather than sent empty.
         */
        public void write(TProtocol oprot) throws TException {
            oprot.writeStructBegin(new TStruct("registerProperties_args"));
            if (this.publisher != null) {
                oprot.writeFieldBegin(PUBLISHER_FIELD);
                this.publisher.write(oprot);
                oprot.writeFieldEnd();
            }
            if (this.properties != null) {
                oprot.writeFieldBegin(PROPERTIES_FIELD);
                // The header declares STRUCT elements and the current size; e.g. three properties
                // produce a header of size 3 followed by three Property structs, and a null
                // element would fail at property.write.
                oprot.writeListBegin(new TList(TType.STRUCT, this.properties.size()));
                for (Property property : this.properties) {
                    property.write(oprot);
                }
                oprot.writeListEnd();
                oprot.writeFieldEnd();
            }
            if (this.sourceDevice != null) {
                oprot.writeFieldBegin(SOURCE_DEVICE_FIELD);
                this.sourceDevice.write(oprot);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    /**
     * Wire form of a registerProperties reply: the RegistrationResult travels as its integer value
     * in field 0, named success, and is turned back into the enum when read.
     */
    public static final class RegisterPropertiesResult implements Serializable {
        private static final TField SUCCESS_FIELD = new TField("success", TType.I32, (short) 0);
        public RegistrationResult result;

        public RegisterPropertiesResult() {
        }

        public RegisterPropertiesResult(RegistrationResult result) {
            this.result = result;
        }

        public void read(TProtocol iprot) throws TException {
            iprot.readStructBegin();
            while (true) {
                TField field = iprot.readFieldBegin();
                if (field.type == TType.STOP) {
                    iprot.readStructEnd();
                    return;
                }
                // Field 0 is the only id handled; anything else is skipped, so extra fields in a
                // reply do not break decoding.
                switch (field.id) {
                    case 0:
                        if (field.type != TType.I32) {
                            TProtocolUtil.skip(iprot, field.type);
                            break;
                        } else {
                            // The integer read is mapped back to an enum constant through
                            // RegistrationResult.findByValue, and the client treats a null outcome
                            // here as an unknown result.
                            this.result = RegistrationResult.findByValue(iprot.readI32());
                            break;
                        }
                    default:
                        TProtocolUtil.skip(iprot, field.type);
                        break;
                }
                iprot.readFieldEnd();
            }
        }

        /**
         * With a null result only the STOP marker is written, which the client reads as a reply
         * with no result.
         */
        public void write(TProtocol oprot) throws TException {
            oprot.writeStructBegin(new TStruct("registerProperties_result"));
            if (this.result != null) {
                oprot.writeFieldBegin(SUCCESS_FIELD);
                oprot.writeI32(this.result.getValue());
                oprot.writeFieldEnd();
            }
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    /**
     * Same field layout and ids as RegisterPropertiesArgs; on the wire they differ only in the
     * struct name written by write.
     */
    public static final class RegisterExtendedPropertiesArgs implements Serializable {
        private static final TField PUBLISHER_FIELD =
                new TField("publisher", TType.STRUCT, (short) 1);
        private static final TField PROPERTIES_FIELD =
                new TField("properties", TType.LIST, (short) 2);
        private static final TField SOURCE_DEVICE_FIELD =
                new TField("sourceDevice", TType.STRUCT, (short) 3);
        public Description publisher;
        public List<Property> properties;
        public Device sourceDevice;

        public RegisterExtendedPropertiesArgs() {
        }

        public RegisterExtendedPropertiesArgs(Description publisher, List<Property> properties,
                Device sourceDevice) {
            this.publisher = publisher;
            this.properties = properties;
            this.sourceDevice = sourceDevice;
        }

        /**
         * Same decoding rules as the registerProperties args: loop to STOP, skip on a type
         * mismatch or an unknown id, and a repeated field replaces the earlier value.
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
                    case 1:
                        if (field.type != TType.STRUCT) {
                            TProtocolUtil.skip(iprot, field.type);
                            break;
                        } else {
                            this.publisher = new Description();
                            this.publisher.read(iprot);
                            break;
                        }
                    case 2:
                        if (field.type != TType.LIST) {
                            TProtocolUtil.skip(iprot, field.type);
                            break;
                        } else {
                            // The declared count sizes the list and bounds the loop, and each
                            // element is decoded as a Property struct.
                            TList list = iprot.readListBegin();
                            this.properties = new ArrayList<>(list.size);
                            for (int index = 0; index < list.size; index++) {
                                Property property = new Property();
                                property.read(iprot);
                                this.properties.add(property);
                            }
                            iprot.readListEnd();
                            break;
                        }
                    case 3:
                        if (field.type != TType.STRUCT) {
                            TProtocolUtil.skip(iprot, field.type);
                            break;
                        } else {
                            this.sourceDevice = new Device();
                            this.sourceDevice.read(iprot);
                            break;
                        }
                    default:
                        TProtocolUtil.skip(iprot, field.type);
                        break;
                }
                iprot.readFieldEnd();
            }
        }

        /**
         * Null members are left out; the reader on the other side then keeps those members unset.
         */
        public void write(TProtocol oprot) throws TException {
            oprot.writeStructBegin(new TStruct("registerExtendedProperties_args"));
            if (this.publisher != null) {
                oprot.writeFieldBegin(PUBLISHER_FIELD);
                this.publisher.write(oprot);
                oprot.writeFieldEnd();
            }
            if (this.properties != null) {
                oprot.writeFieldBegin(PROPERTIES_FIELD);
                oprot.writeListBegin(new TList(TType.STRUCT, this.properties.size()));
                for (Property property : this.properties) {
                    property.write(oprot);
                }
                oprot.writeListEnd();
                oprot.writeFieldEnd();
            }
            if (this.sourceDevice != null) {
                oprot.writeFieldBegin(SOURCE_DEVICE_FIELD);
                this.sourceDevice.write(oprot);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    /**
     * Same single-field reply layout as RegisterPropertiesResult, with its own struct name.
     */
    public static final class RegisterExtendedPropertiesResult implements Serializable {
        private static final TField SUCCESS_FIELD = new TField("success", TType.I32, (short) 0);
        public RegistrationResult result;

        public RegisterExtendedPropertiesResult() {
        }

        public RegisterExtendedPropertiesResult(RegistrationResult result) {
            this.result = result;
        }

        public void read(TProtocol iprot) throws TException {
            iprot.readStructBegin();
            while (true) {
                TField field = iprot.readFieldBegin();
                if (field.type == TType.STOP) {
                    iprot.readStructEnd();
                    return;
                }
                switch (field.id) {
                    case 0:
                        if (field.type != TType.I32) {
                            TProtocolUtil.skip(iprot, field.type);
                            break;
                        } else {
                            // Maps the integer back to an enum constant; a null outcome makes the
                            // client throw its unknown result exception.
                            this.result = RegistrationResult.findByValue(iprot.readI32());
                            break;
                        }
                    default:
                        TProtocolUtil.skip(iprot, field.type);
                        break;
                }
                iprot.readFieldEnd();
            }
        }

        /**
         * A null result sends just the STOP marker.
         */
        public void write(TProtocol oprot) throws TException {
            oprot.writeStructBegin(new TStruct("registerExtendedProperties_result"));
            if (this.result != null) {
                oprot.writeFieldBegin(SUCCESS_FIELD);
                oprot.writeI32(this.result.getValue());
                oprot.writeFieldEnd();
            }
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    /**
     * Carries only the publisher and the source device. Because sourceDevice uses id 2 here, this
     * struct's wire format differs from the three-field args structs and cannot be exchanged with
     * them.
     */
    public static final class DeregisterAllPropertiesArgs implements Serializable {
        private static final TField PUBLISHER_FIELD =
                new TField("publisher", TType.STRUCT, (short) 1);
        /**
         * Id 2 must match case 2 in read; a peer that sent sourceDevice as id 3 would have it
         * skipped as unknown and left null.
         */
        private static final TField SOURCE_DEVICE_FIELD =
                new TField("sourceDevice", TType.STRUCT, (short) 2);
        public Description publisher;
        public Device sourceDevice;

        public DeregisterAllPropertiesArgs() {
        }

        public DeregisterAllPropertiesArgs(Description publisher, Device sourceDevice) {
            this.publisher = publisher;
            this.sourceDevice = sourceDevice;
        }

        /**
         * Two known ids; any other id, or a known id with a type other than STRUCT, is skipped.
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
                    case 1:
                        if (field.type != TType.STRUCT) {
                            TProtocolUtil.skip(iprot, field.type);
                            break;
                        } else {
                            this.publisher = new Description();
                            this.publisher.read(iprot);
                            break;
                        }
                    case 2:
                        if (field.type != TType.STRUCT) {
                            TProtocolUtil.skip(iprot, field.type);
                            break;
                        } else {
                            this.sourceDevice = new Device();
                            this.sourceDevice.read(iprot);
                            break;
                        }
                    default:
                        TProtocolUtil.skip(iprot, field.type);
                        break;
                }
                iprot.readFieldEnd();
            }
        }

        /**
         * Writes publisher as id 1 and sourceDevice as id 2 when non-null, then the STOP marker.
         */
        public void write(TProtocol oprot) throws TException {
            oprot.writeStructBegin(new TStruct("deregisterAllProperties_args"));
            if (this.publisher != null) {
                oprot.writeFieldBegin(PUBLISHER_FIELD);
                this.publisher.write(oprot);
                oprot.writeFieldEnd();
            }
            if (this.sourceDevice != null) {
                oprot.writeFieldBegin(SOURCE_DEVICE_FIELD);
                this.sourceDevice.write(oprot);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    /**
     * Single success field holding the RegistrationResult as an integer, as in the other result
     * structs.
     */
    public static final class DeregisterAllPropertiesResult implements Serializable {
        private static final TField SUCCESS_FIELD = new TField("success", TType.I32, (short) 0);
        public RegistrationResult result;

        public DeregisterAllPropertiesResult() {
        }

        public DeregisterAllPropertiesResult(RegistrationResult result) {
            this.result = result;
        }

        public void read(TProtocol iprot) throws TException {
            iprot.readStructBegin();
            while (true) {
                TField field = iprot.readFieldBegin();
                if (field.type == TType.STOP) {
                    iprot.readStructEnd();
                    return;
                }
                switch (field.id) {
                    case 0:
                        if (field.type != TType.I32) {
                            TProtocolUtil.skip(iprot, field.type);
                            break;
                        } else {
                            // The decoded enum constant, or null, becomes the value the client
                            // returns or rejects.
                            this.result = RegistrationResult.findByValue(iprot.readI32());
                            break;
                        }
                    default:
                        TProtocolUtil.skip(iprot, field.type);
                        break;
                }
                iprot.readFieldEnd();
            }
        }

        /**
         * The handler's value is written as its integer form; a null value leaves only the STOP
         * marker.
         */
        public void write(TProtocol oprot) throws TException {
            oprot.writeStructBegin(new TStruct("deregisterAllProperties_result"));
            if (this.result != null) {
                oprot.writeFieldBegin(SUCCESS_FIELD);
                oprot.writeI32(this.result.getValue());
                oprot.writeFieldEnd();
            }
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    /**
     * Members are declared in a different order from the constructor parameters, but the wire
     * order is fixed by write, which emits ids 1, 2 and 3.
     */
    public static final class PublisherPropertiesChangedArgs implements Serializable {
        private static final TField PUBLISHER_FIELD =
                new TField("publisher", TType.STRUCT, (short) 1);
        /**
         * The list travels under the name changedProperties but keeps id 2 and type LIST, like the
         * list field of the two register args structs.
         */
        private static final TField CHANGED_PROPERTIES_FIELD =
                new TField("changedProperties", TType.LIST, (short) 2);
        private static final TField SOURCE_DEVICE_FIELD =
                new TField("sourceDevice", TType.STRUCT, (short) 3);
        public List<Property> changedProperties;
        public Device sourceDevice;
        public Description publisher;

        public PublisherPropertiesChangedArgs() {
        }

        public PublisherPropertiesChangedArgs(Description publisher, List<Property> changedProperties,
                Device sourceDevice) {
            this.publisher = publisher;
            this.changedProperties = changedProperties;
            this.sourceDevice = sourceDevice;
        }

        /**
         * Same decoding loop as the other args structs; the list in field 2 fills
         * changedProperties.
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
                    case 1:
                        if (field.type != TType.STRUCT) {
                            TProtocolUtil.skip(iprot, field.type);
                            break;
                        } else {
                            this.publisher = new Description();
                            this.publisher.read(iprot);
                            break;
                        }
                    case 2:
                        if (field.type != TType.LIST) {
                            TProtocolUtil.skip(iprot, field.type);
                            break;
                        } else {
                            // The element count from the header sizes the list and bounds the
                            // loop; a count of zero leaves an empty list rather than null.
                            TList list = iprot.readListBegin();
                            this.changedProperties = new ArrayList<>(list.size);
                            for (int index = 0; index < list.size; index++) {
                                Property property = new Property();
                                property.read(iprot);
                                this.changedProperties.add(property);
                            }
                            iprot.readListEnd();
                            break;
                        }
                    case 3:
                        if (field.type != TType.STRUCT) {
                            TProtocolUtil.skip(iprot, field.type);
                            break;
                        } else {
                            this.sourceDevice = new Device();
                            this.sourceDevice.read(iprot);
                            break;
                        }
                    default:
                        TProtocolUtil.skip(iprot, field.type);
                        break;
                }
                iprot.readFieldEnd();
            }
        }

        /**
         * Non-null members go out in id order, then the STOP marker; a null changedProperties is
         * left out, not sent as an empty list.
         */
        public void write(TProtocol oprot) throws TException {
            oprot.writeStructBegin(new TStruct("publisherPropertiesChanged_args"));
            if (this.publisher != null) {
                oprot.writeFieldBegin(PUBLISHER_FIELD);
                this.publisher.write(oprot);
                oprot.writeFieldEnd();
            }
            if (this.changedProperties != null) {
                oprot.writeFieldBegin(CHANGED_PROPERTIES_FIELD);
                oprot.writeListBegin(new TList(TType.STRUCT, this.changedProperties.size()));
                for (Property property : this.changedProperties) {
                    property.write(oprot);
                }
                oprot.writeListEnd();
                oprot.writeFieldEnd();
            }
            if (this.sourceDevice != null) {
                oprot.writeFieldBegin(SOURCE_DEVICE_FIELD);
                this.sourceDevice.write(oprot);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    /**
     * Reply struct for publisherPropertiesChanged, with the same single integer success field as
     * the other result structs.
     */
    public static final class PublisherPropertiesChangedResult implements Serializable {
        private static final TField SUCCESS_FIELD = new TField("success", TType.I32, (short) 0);
        public RegistrationResult result;

        public PublisherPropertiesChangedResult() {
        }

        public PublisherPropertiesChangedResult(RegistrationResult result) {
            this.result = result;
        }

        public void read(TProtocol iprot) throws TException {
            iprot.readStructBegin();
            while (true) {
                TField field = iprot.readFieldBegin();
                if (field.type == TType.STOP) {
                    iprot.readStructEnd();
                    return;
                }
                switch (field.id) {
                    case 0:
                        if (field.type != TType.I32) {
                            TProtocolUtil.skip(iprot, field.type);
                            break;
                        } else {
                            // Decodes the integer into an enum constant; a null outcome ends in
                            // the client's unknown result exception.
                            this.result = RegistrationResult.findByValue(iprot.readI32());
                            break;
                        }
                    default:
                        TProtocolUtil.skip(iprot, field.type);
                        break;
                }
                iprot.readFieldEnd();
            }
        }

        /**
         * A null result writes no field, only the STOP marker, which the client treats as a reply
         * with no result.
         */
        public void write(TProtocol oprot) throws TException {
            oprot.writeStructBegin(new TStruct("publisherPropertiesChanged_result"));
            if (this.result != null) {
                oprot.writeFieldBegin(SUCCESS_FIELD);
                oprot.writeI32(this.result.getValue());
                oprot.writeFieldEnd();
            }
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }
}
