/*
 * Defines a remote interface with two property-change notifications. One carries a single Property
 * and the other a list, and each also carries a Device, a Description and a Listener. Processor
 * reads a message header, decodes the matching argument struct and calls the handler, passing any
 * other method name to BaseService.Processor. Client encodes the same argument structs as CALL
 * messages, numbering each with an incremented seqid, and flushes without reading anything back.
 * Neither side writes or reads a reply on success; the only message written back is the exception
 * reply the Processor sends when a TProtocolException occurs.
 */
package com.amazon.whisperlink.notification;

import com.amazon.whisperlink.discovery2.Description;
import com.amazon.whisperlink.discovery2.Device;
import com.amazon.whisperlink.discovery2.Listener;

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

public class PropertyBrokerService {
    /**
     * Extends BaseService.Iface, so an implementation also serves the calls declared there, and
     * Processor hands any message it does not recognise to the base processor.
     */
    public interface Iface extends BaseService.Iface {
        void extendedPropertyUpdated(Device publishingDevice, Description publisher,
                Property changedProperty, Listener dataSource) throws TException;

        void extendedPropertiesUpdated(Device publishingDevice, Description publisher,
                List<Property> changedProperties, Listener dataSource) throws TException;
    }

    /**
     * Keeps the handler a second time, typed as Iface, because the two property methods are
     * declared only on Iface and not on BaseService.Iface.
     */
    public static class Processor<I extends Iface> extends BaseService.Processor implements
            TProcessor {
        private Iface iface;

        public Processor(Iface iface) {
            super(iface);
            this.iface = iface;
        }

        @Override
        public boolean process(TProtocol iprot, TProtocol oprot) throws TException {
            // Passing null makes processMessage read the message header from iprot itself.
            return processMessage(iprot, oprot, null);
        }

        @Override
        public boolean processMessage(TProtocol iprot, TProtocol oprot,
                TMessage msg) throws TException {
            // A caller that has already read the header passes it in so it is not read twice; the
            // base processor receives it the same way below.
            TMessage tmsg = msg;
            if (tmsg == null) tmsg = iprot.readMessageBegin();
            // Saved before dispatch so the exception reply below can echo the caller's sequence
            // number.
            int seqid = tmsg.seqid;
            try {
                // These names must match the strings Client writes in writeMessageBegin; a
                // mismatch sends the call to the base processor instead.
                if (tmsg.name.equals("extendedPropertyUpdated")) {
                    ExtendedPropertyUpdatedArgs args = new ExtendedPropertyUpdatedArgs();
                    args.read(iprot);
                    // The message is closed before the handler runs, and nothing is written to
                    // oprot on success, so the sender gets no reply for either method.
                    iprot.readMessageEnd();
                    iface.extendedPropertyUpdated(args.publishingDevice,
                            args.publisher, args.changedProperty,
                            args.dataSource);
                    return true;
                } else if (tmsg.name.equals("extendedPropertiesUpdated")) {
                    ExtendedPropertiesUpdatedArgs args = new ExtendedPropertiesUpdatedArgs();
                    args.read(iprot);
                    iprot.readMessageEnd();
                    iface.extendedPropertiesUpdated(args.publishingDevice,
                            args.publisher, args.changedProperties,
                            args.dataSource);
                    return true;
                } else {
                    // Any other method name goes to the base processor together with the header
                    // read above.
                    return super.processMessage(iprot, oprot, tmsg);
                }
            } catch (TProtocolException ex) {
                // The incoming message is ended first. A PROTOCOL_ERROR TApplicationException is
                // then sent under the same name and seqid, so the caller can match it to its call,
                // and false reports that the call was not handled.
                iprot.readMessageEnd();
                TApplicationException app = new TApplicationException(
                        TApplicationException.PROTOCOL_ERROR, ex.getMessage());
                oprot.writeMessageBegin(new TMessage(tmsg.name,
                        TMessageType.EXCEPTION, seqid));
                app.write(oprot);
                oprot.writeMessageEnd();
                oprot.getTransport().flush();
                return false;
            }
        }
    }

    /**
     * Uses the oprot and seqid inherited from BaseService.Client; each method here writes one CALL
     * message and returns once it is flushed.
     */
    public static class Client extends BaseService.Client implements Iface,
            TServiceClient {
        /**
         * Lets generic Thrift code obtain a Client; the one-protocol form uses the same protocol
         * for both input and output.
         */
        public static class ClientFactory implements TServiceClientFactory {
            @Override
            public TServiceClient getClient(TProtocol prot) {
                return newClient(prot);
            }

            @Override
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

        public Client(TProtocol iprot, TProtocol oprot) {
            super(iprot, oprot);
        }

        @Override
        public void extendedPropertyUpdated(Device publishingDevice,
                Description publisher, Property changedProperty,
                Listener dataSource) throws TException {
            // seqid is incremented before use, so each call from this client carries a number one
            // higher than the previous one.
            oprot.writeMessageBegin(new TMessage(
                    "extendedPropertyUpdated", TMessageType.CALL,
                    ++seqid));
            // Null arguments are allowed here; ExtendedPropertyUpdatedArgs.write omits null
            // fields, and the receiver then sees them as null.
            ExtendedPropertyUpdatedArgs args = new ExtendedPropertyUpdatedArgs();
            args.publishingDevice = publishingDevice;
            args.publisher = publisher;
            args.changedProperty = changedProperty;
            args.dataSource = dataSource;
            args.write(oprot);
            oprot.writeMessageEnd();
            // Flushing sends the buffered message; no response is read afterwards, so the method
            // returns as soon as the bytes are handed to the transport.
            oprot.getTransport().flush();
        }

        @Override
        public void extendedPropertiesUpdated(Device publishingDevice,
                Description publisher, List<Property> changedProperties,
                Listener dataSource) throws TException {
            oprot.writeMessageBegin(new TMessage(
                    "extendedPropertiesUpdated", TMessageType.CALL,
                    ++seqid));
            // Same sequence as extendedPropertyUpdated, but the list goes into field 3 as a LIST
            // of Property structs.
            ExtendedPropertiesUpdatedArgs args = new ExtendedPropertiesUpdatedArgs();
            args.publishingDevice = publishingDevice;
            args.publisher = publisher;
            args.changedProperties = changedProperties;
            args.dataSource = dataSource;
            args.write(oprot);
            oprot.writeMessageEnd();
            oprot.getTransport().flush();
        }
    }

    /**
     * Wire form of extendedPropertyUpdated's arguments: four STRUCT fields with ids 1 to 4, which
     * read and write must keep in step with each other and with the remote side.
     */
    public static final class ExtendedPropertyUpdatedArgs implements Serializable {
        private static final TField PUBLISHING_DEVICE_FIELD = new TField(
                "publishingDevice", TType.STRUCT, (short) 1);
        private static final TField PUBLISHER_FIELD = new TField(
                "publisher", TType.STRUCT, (short) 2);
        private static final TField CHANGED_PROPERTY_FIELD = new TField(
                "changedProperty", TType.STRUCT, (short) 3);
        private static final TField DATA_SOURCE_FIELD = new TField(
                "dataSource", TType.STRUCT, (short) 4);
        public Device publishingDevice;
        public Description publisher;
        public Property changedProperty;
        public Listener dataSource;

        public ExtendedPropertyUpdatedArgs() {
        }

        public ExtendedPropertyUpdatedArgs(Device publishingDevice,
                Description publisher, Property changedProperty,
                Listener dataSource) {
            this.publishingDevice = publishingDevice;
            this.publisher = publisher;
            this.changedProperty = changedProperty;
            this.dataSource = dataSource;
        }

        /**
         * Reads fields until STOP. A known id with an unexpected type, or an unknown id, is
         * skipped rather than rejected, so extra fields from a sender do no harm. A field absent
         * from the input keeps its current value, which is null for the fresh instance Processor
         * creates. If an id appears twice, the later value wins.
         */
        public void read(TProtocol iprot) throws TException {
            TField field;
            iprot.readStructBegin();
            while (true) {
                field = iprot.readFieldBegin();
                if (field.type == TType.STOP) {
                    break;
                }
                switch (field.id) {
                case 1:
                    if (field.type == TType.STRUCT) {
                        publishingDevice = new Device();
                        publishingDevice.read(iprot);
                    } else {
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 2:
                    if (field.type == TType.STRUCT) {
                        publisher = new Description();
                        publisher.read(iprot);
                    } else {
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 3:
                    if (field.type == TType.STRUCT) {
                        changedProperty = new Property();
                        changedProperty.read(iprot);
                    } else {
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 4:
                    if (field.type == TType.STRUCT) {
                        dataSource = new Listener();
                        dataSource.read(iprot);
                    } else {
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                default:
                    TProtocolUtil.skip(iprot, field.type);
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
        }

        /**
         * Omits each null field entirely, so a round trip turns null back into null;
         * writeFieldStop ends the struct so the reader's loop stops.
         */
        public void write(TProtocol oprot) throws TException {
            TStruct struct = new TStruct("extendedPropertyUpdated_args");
            oprot.writeStructBegin(struct);

            if (publishingDevice != null) {
                oprot.writeFieldBegin(PUBLISHING_DEVICE_FIELD);
                publishingDevice.write(oprot);
                oprot.writeFieldEnd();
            }
            if (publisher != null) {
                oprot.writeFieldBegin(PUBLISHER_FIELD);
                publisher.write(oprot);
                oprot.writeFieldEnd();
            }
            if (changedProperty != null) {
                oprot.writeFieldBegin(CHANGED_PROPERTY_FIELD);
                changedProperty.write(oprot);
                oprot.writeFieldEnd();
            }
            if (dataSource != null) {
                oprot.writeFieldBegin(DATA_SOURCE_FIELD);
                dataSource.write(oprot);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    /**
     * Same layout as ExtendedPropertyUpdatedArgs except that field 3 is a LIST of Property
     * structs.
     */
    public static final class ExtendedPropertiesUpdatedArgs implements Serializable {
        private static final TField PUBLISHING_DEVICE_FIELD = new TField(
                "publishingDevice", TType.STRUCT, (short) 1);
        private static final TField PUBLISHER_FIELD = new TField(
                "publisher", TType.STRUCT, (short) 2);
        private static final TField CHANGED_PROPERTIES_FIELD = new TField(
                "changedProperties", TType.LIST, (short) 3);
        private static final TField DATA_SOURCE_FIELD = new TField(
                "dataSource", TType.STRUCT, (short) 4);
        public Device publishingDevice;
        public Description publisher;
        public List<Property> changedProperties;
        public Listener dataSource;

        public ExtendedPropertiesUpdatedArgs() {
        }

        public ExtendedPropertiesUpdatedArgs(Device publishingDevice,
                Description publisher, List<Property> changedProperties,
                Listener dataSource) {
            this.publishingDevice = publishingDevice;
            this.publisher = publisher;
            this.changedProperties = changedProperties;
            this.dataSource = dataSource;
        }

        public void read(TProtocol iprot) throws TException {
            TField field;
            iprot.readStructBegin();
            while (true) {
                field = iprot.readFieldBegin();
                if (field.type == TType.STOP) {
                    break;
                }
                switch (field.id) {
                case 1:
                    if (field.type == TType.STRUCT) {
                        publishingDevice = new Device();
                        publishingDevice.read(iprot);
                    } else {
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 2:
                    if (field.type == TType.STRUCT) {
                        publisher = new Description();
                        publisher.read(iprot);
                    } else {
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 3:
                    if (field.type == TType.LIST) {
                        {
                            // The header's size presizes the ArrayList and drives the loop, which
                            // reads that many Property structs in order; a size of 0 gives an
                            // empty list, not null.
                            TList list = iprot.readListBegin();
                            changedProperties = new ArrayList<Property>(
                                    list.size);
                            for (int i = 0; i < list.size; i++) {
                                Property element;
                                element = new Property();
                                element.read(iprot);
                                changedProperties.add(element);
                            }
                            iprot.readListEnd();
                        }
                    } else {
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 4:
                    if (field.type == TType.STRUCT) {
                        dataSource = new Listener();
                        dataSource.read(iprot);
                    } else {
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                default:
                    TProtocolUtil.skip(iprot, field.type);
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
        }

        public void write(TProtocol oprot) throws TException {
            TStruct struct = new TStruct("extendedPropertiesUpdated_args");
            oprot.writeStructBegin(struct);

            if (publishingDevice != null) {
                oprot.writeFieldBegin(PUBLISHING_DEVICE_FIELD);
                publishingDevice.write(oprot);
                oprot.writeFieldEnd();
            }
            if (publisher != null) {
                oprot.writeFieldBegin(PUBLISHER_FIELD);
                publisher.write(oprot);
                oprot.writeFieldEnd();
            }
            // A null list is omitted while an empty one is written with size 0, so the receiver
            // can tell the two apart.
            if (changedProperties != null) {
                oprot.writeFieldBegin(CHANGED_PROPERTIES_FIELD);
                {
                    // The element type is declared as STRUCT and elements are written in iteration
                    // order; the list must not hold null, since write is called on each element
                    // directly.
                    oprot.writeListBegin(new TList(TType.STRUCT,
                            changedProperties.size()));
                    for (Property property : changedProperties) {
                        property.write(oprot);
                    }
                    oprot.writeListEnd();
                }
                oprot.writeFieldEnd();
            }
            if (dataSource != null) {
                oprot.writeFieldBegin(DATA_SOURCE_FIELD);
                dataSource.write(oprot);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

}
