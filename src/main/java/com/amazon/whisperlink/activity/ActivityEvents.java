/*
 * Carries activity events between devices as one-way Thrift messages. ActivityEventsClient
 * implements ActivityEventListener by turning each callback into a CALL message: it writes a
 * header with a new sequence id, serializes the matching Args struct, ends the message and
 * flushes, and it never waits for a reply. ActivityEventsProcessor does the reverse: it reads a
 * header, chooses an Args struct by message name, decodes it and calls the same callback on a
 * local ActivityEventListener. Both sides depend on the same method-name strings and numbered
 * field ids, so a change to either must be made in the client and the processor together. Each
 * Args struct writes only its non-null fields and, when reading, skips field ids or wire types it
 * does not expect.
 */
package com.amazon.whisperlink.activity;

import com.amazon.whisperlink.discovery2.Device;
import com.amazon.whisperlink.discovery2.Listener;
import com.amazon.whisperlink.notification.Property;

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
 * Holds no state of its own; it only groups the client, processor, listener interface and the
 * per-message Args structs, all as static nested types, so they can be used without an
 * ActivityEvents instance.
 */
public class ActivityEvents {

    /**
     * Sending side of the event channel. The event methods write only to oprot_ and read no
     * response, so each returns once its flush completes. A failure in the protocol or transport
     * comes back to the caller as the TException thrown by that step.
     */
    public static class ActivityEventsClient implements ActivityEventListener, TServiceClient {

        /**
         * Builds clients for code that only knows the generic TServiceClientFactory interface;
         * both getClient overloads delegate to the typed createClient methods.
         */
        public static class ActivityEventsClientFactory implements TServiceClientFactory {

            @Override
            public TServiceClient getClient(TProtocol prot) {
                // Passing a single protocol makes it both the input and the output protocol of the
                // new client.
                return createClient(prot);
            }

            public ActivityEventsClient createClient(TProtocol prot) {
                // The same protocol object fills both slots, so the client's getInputProtocol and
                // getOutputProtocol return one instance.
                return new ActivityEventsClient(prot,prot);
            }

            public ActivityEventsClient createClient(TProtocol iprot,TProtocol oprot) {
                return new ActivityEventsClient(iprot,oprot);
            }

            @Override
            public TServiceClient getClient(TProtocol iprot, TProtocol oprot) {
                return createClient(iprot,oprot);
            }

        } //ActivityEventsClientFactory

        /**
         * Stores the protocols without checking them; a null oprot only fails later, when the
         * first event method calls writeMessageBegin on it.
         */
        public ActivityEventsClient(TProtocol iprot,TProtocol oprot)
        {
            iprot_ = iprot;
            oprot_ = oprot;
        }

        /**
         * Exposed through getInputProtocol to satisfy TServiceClient; the event methods in this
         * client never read from it.
         */
        protected TProtocol iprot_ = null;
        protected TProtocol oprot_ = null;
        /**
         * Per-client counter, pre-incremented before each send, so the first message carries seqid
         * 1, the second 2, and so on. Being a plain int, it wraps to Integer.MIN_VALUE after
         * Integer.MAX_VALUE calls. It is not synchronized, so two threads sending on one client
         * can write interleaved messages and may reuse an id.
         */
        protected int seqId_ = 0;

        @Override
        public TProtocol getInputProtocol()
        {
            return this.iprot_;
        }

        @Override
        public TProtocol getOutputProtocol()
        {
            return this.oprot_;
        }

        @Override
        public void onActivitiesFound(Device origin, List<WPActivity> activities) throws TException {
            // The name string here must match the one tested in ActivityEventsProcessor.dispatch;
            // with a different name the receiver answers UNKNOWN_METHOD instead of calling
            // onActivitiesFound.
            oprot_.writeMessageBegin(new TMessage("activitiesFound",TMessageType.CALL,++seqId_));
            // The arguments object only wraps the given references; write serializes them straight
            // away, and a null origin or activities list is simply left out of the message.
            ActivitiesFoundArgs args = new ActivitiesFoundArgs(origin, activities);
            args.write(oprot_);
            oprot_.writeMessageEnd();
            // Buffered transports such as a framed transport only put bytes on the wire when
            // flushed, so without this the event could sit in the buffer indefinitely.
            oprot_.getTransport().flush();
        }
        @Override
        public void onPropertyChanged(Device origin, BasicActivityKey activityKey, Property property)
                throws TException
        {
            // Same four-step pattern as onActivitiesFound: header with the next sequence id, the
            // args struct, message end, then flush. Example: if seqId_ is 4, this sends
            // "propertyChanged" with seqid 5 and leaves seqId_ at 5.
            oprot_.writeMessageBegin(new TMessage("propertyChanged", TMessageType.CALL, ++seqId_));
            PropertyChangedArgs args = new PropertyChangedArgs(origin, activityKey, property);
            args.write(oprot_);
            oprot_.writeMessageEnd();
            oprot_.getTransport().flush();
        }@Override
        public void onPropertiesChanged(Device origin, BasicActivityKey activityKey, List<Property> properties)
                throws TException
        {
            // Carries a whole list of properties in one message; an empty list is still written as
            // a zero-length list, while a null list is omitted, and the receiver keeps that
            // difference.
            oprot_.writeMessageBegin(new TMessage("propertiesChanged", TMessageType.CALL, ++seqId_));
            PropertiesChangedArgs args = new PropertiesChangedArgs(origin, activityKey, properties);
            args.write(oprot_);
            oprot_.writeMessageEnd();
            oprot_.getTransport().flush();
        }@Override
        public void onExtendedPropertyChanged(Device origin, BasicActivityKey activityKey, Property property, Listener dataSource) throws TException {
            // Unlike propertyChanged, this message adds the dataSource Listener as field 4 of its
            // args struct.
            oprot_.writeMessageBegin(new TMessage("extendedPropertyChanged", TMessageType.CALL, ++seqId_));
            ExtendedPropertyChangedArgs args = new ExtendedPropertyChangedArgs(origin, activityKey, property, dataSource);
            args.write(oprot_);
            oprot_.writeMessageEnd();
            oprot_.getTransport().flush();
        }@Override
        public void onExtendedPropertiesChanged(Device origin, BasicActivityKey activityKey, List<Property> properties, Listener dataSource) throws TException {
            // Plural counterpart of extendedPropertyChanged; the Listener rides alongside the
            // property list in field 4.
            oprot_.writeMessageBegin(new TMessage("extendedPropertiesChanged", TMessageType.CALL, ++seqId_));
            ExtendedPropertiesChangedArgs args = new ExtendedPropertiesChangedArgs(origin, activityKey, properties, dataSource);
            args.write(oprot_);
            oprot_.writeMessageEnd();
            oprot_.getTransport().flush();
        }

        @Override
        public void onActivityAdded(Device origin, WPActivity activity) throws TException {
            // The whole WPActivity is serialized through its own write method as field 2 of
            // activityAdded_args.
            oprot_.writeMessageBegin(new TMessage("activityAdded", TMessageType.CALL, ++seqId_));
            ActivityAddedArgs args = new ActivityAddedArgs(origin, activity);
            args.write(oprot_);
            oprot_.writeMessageEnd();
            oprot_.getTransport().flush();
        }

        @Override
        public void onActivityRemoved(Device origin, BasicActivityKey activityKey) throws TException {
            // Only the key travels for a removal, not the activity itself.
            oprot_.writeMessageBegin(new TMessage("activityRemoved", TMessageType.CALL, ++seqId_));
            ActivityRemovedArgs args = new ActivityRemovedArgs(origin, activityKey);
            args.write(oprot_);
            oprot_.writeMessageEnd();
            oprot_.getTransport().flush();
        }

        @Override
        public void onActivityDevicesModified(Device origin, BasicActivityKey activityKey, List<Device> devices) throws TException {
            // The device list is written in full each time; the receiver builds a new list from it
            // rather than applying changes to an earlier one.
            oprot_.writeMessageBegin(new TMessage("activityDevicesModified", TMessageType.CALL, ++seqId_));
            ActivityDevicesModifiedArgs args = new ActivityDevicesModifiedArgs(origin, activityKey, devices);
            args.write(oprot_);
            oprot_.writeMessageEnd();
            oprot_.getTransport().flush();
        }

        @Override
        public void onActivityAccessLevelChanged(Device origin, BasicActivityKey activityKey, AccessLevel newAccessLevel, Device changeRequester) throws TException {
            // The access level goes on the wire as its integer value from AccessLevel.getValue;
            // the processor maps it back with AccessLevel.fromValue.
            oprot_.writeMessageBegin(new TMessage("activityAccessLevelChanged", TMessageType.CALL, ++seqId_));
            ActivityAccessLevelChangedArgs args = new ActivityAccessLevelChangedArgs(origin, activityKey, newAccessLevel, changeRequester);
            args.write(oprot_);
            oprot_.writeMessageEnd();
            oprot_.getTransport().flush();
        }

    }

    /**
     * Receiving side of the event channel: turns each incoming message into one call on the
     * wrapped listener. Successful calls send nothing back; only an unknown method name or a
     * TProtocolException produces an EXCEPTION message on oprot.
     */
    public static class ActivityEventsProcessor<I extends ActivityEventListener> implements TProcessor {

        /**
         * Every decoded event is handed to this listener on the thread that called process or
         * dispatch.
         */
        private ActivityEventListener iface_;
        public ActivityEventsProcessor(ActivityEventListener iface)
        {
            iface_ = iface;
        }

        @Override
        public boolean process(TProtocol iprot, TProtocol oprot) throws TException {
            // Standard TProcessor entry point: the message header has not been read yet, so
            // dispatch reads it itself.
            return dispatch(iprot, oprot, null);
        }

        /**
         * Accepts a header that the caller has already read, for example to route by name before
         * choosing a processor; passing null makes dispatch read the header from iprot. Returns
         * true when the message was consumed, including the unknown-name case, and false after a
         * TProtocolException. Any other TException, such as one thrown by the listener, leaves
         * this method without writing a reply.
         */
        public boolean dispatch(TProtocol iprot, TProtocol oprot, TMessage msg) throws TException {
            // Only read the header when the caller has not, because reading it twice would consume
            // the start of the argument struct as a second header.
            if (msg == null) {
                msg = iprot.readMessageBegin();
            }
            // Kept before the try so the catch block can echo the same id in its exception reply.
            int seqId = msg.seqid;
            try {
                // Names are compared in a fixed order, and the strings must match those written by
                // ActivityEventsClient exactly, including case.
                if(msg.name.equals("activitiesFound")){
                    ActivitiesFoundArgs args = new ActivitiesFoundArgs();
                    args.read(iprot);
                    // The message is fully consumed before the listener runs, so the stream is
                    // positioned at the next message even if the callback throws.
                    iprot.readMessageEnd();
                    // Fields missing from the message reach the listener as null, because
                    // ActivitiesFoundArgs.read only assigns the fields it finds.
                    iface_.onActivitiesFound(args.origin, args.activities);

                } else if(msg.name.equals("propertyChanged"))
                {
                    PropertyChangedArgs args = new PropertyChangedArgs();
                    args.read(iprot);
                    iprot.readMessageEnd();
                    // No reply is written after the callback, matching the client, which never
                    // reads one.
                    iface_.onPropertyChanged(args.origin, args.activityKey, args.property);
                } else if(msg.name.equals("propertiesChanged")){
                    PropertiesChangedArgs args = new PropertiesChangedArgs();
                    args.read(iprot);
                    iprot.readMessageEnd();
                    iface_.onPropertiesChanged(args.origin, args.activityKey, args.properties);
                } else if(msg.name.equals("extendedPropertyChanged")){
                    ExtendedPropertyChangedArgs args = new ExtendedPropertyChangedArgs();
                    args.read(iprot);
                    iprot.readMessageEnd();
                    iface_.onExtendedPropertyChanged(args.origin, args.activityKey, args.property, args.dataSource);
                } else if(msg.name.equals("extendedPropertiesChanged")){
                    ExtendedPropertiesChangedArgs args = new ExtendedPropertiesChangedArgs();
                    args.read(iprot);
                    iprot.readMessageEnd();
                    iface_.onExtendedPropertiesChanged(args.origin, args.activityKey, args.properties, args.dataSource);
                } else if(msg.name.equals("activityAdded")){
                    ActivityAddedArgs args = new ActivityAddedArgs();
                    args.read(iprot);
                    iprot.readMessageEnd();
                    iface_.onActivityAdded(args.origin, args.activity);
                } else if(msg.name.equals("activityRemoved")){
                    ActivityRemovedArgs args = new ActivityRemovedArgs();
                    args.read(iprot);
                    iprot.readMessageEnd();
                    iface_.onActivityRemoved(args.origin, args.activityKey);
                } else if(msg.name.equals("activityDevicesModified")){
                    ActivityDevicesModifiedArgs args = new ActivityDevicesModifiedArgs();
                    args.read(iprot);
                    iprot.readMessageEnd();
                    iface_.onActivityDevicesModified(args.origin, args.activityKey, args.devices);
                } else if(msg.name.equals("activityAccessLevelChanged")){
                    ActivityAccessLevelChangedArgs args = new ActivityAccessLevelChangedArgs();
                    args.read(iprot);
                    iprot.readMessageEnd();
                    // The access level arrives already converted by AccessLevel.fromValue inside
                    // ActivityAccessLevelChangedArgs.read.
                    iface_.onActivityAccessLevelChanged(args.origin, args.activityKey, args.newAccessLevel, args.changeRequester);
                } else
                {
                    // The argument struct of an unknown method is skipped as a generic struct, so
                    // the input is positioned past this message before the error is written.
                    TProtocolUtil.skip(iprot, TType.STRUCT);
                    iprot.readMessageEnd();
                    // The reply uses the unknown name and the incoming seqid, so a peer that does
                    // read replies can match the error to its call.
                    TApplicationException x = new TApplicationException(TApplicationException.UNKNOWN_METHOD, "Invalid method name: '"+msg.name+"'");
                    oprot.writeMessageBegin(new TMessage(msg.name, TMessageType.EXCEPTION, msg.seqid));
                    x.write(oprot);
                    oprot.writeMessageEnd();
                    // Flushed at once because this reply is written outside the normal event path
                    // and nothing else would push it out.
                    oprot.getTransport().flush();
                    // Returns true because the input stream stayed in step; only the message
                    // itself was rejected.
                    return true;
                    }
                return true;
                    }
                    catch (TProtocolException e)
                    {
                    // Reached when decoding the arguments or the header's end fails; the message
                    // end is read so the catch path mirrors the success path before replying.
                    iprot.readMessageEnd();
                    TApplicationException x = new TApplicationException
                        (TApplicationException.PROTOCOL_ERROR, e.getMessage());
                    // Uses the seqId saved before the try, which equals msg.seqid here.
                    oprot.writeMessageBegin(new TMessage(msg.name, TMessageType.EXCEPTION, seqId));
                    x.write(oprot);
                    oprot.writeMessageEnd();
                    oprot.getTransport().flush();
                    // False tells the caller that this message failed to decode, unlike the
                    // unknown-name case above.
                    return false;
                }
                }

                }

                /**
                 * Callbacks shared by both sides: the client implements them by sending, and the
                 * processor calls them on a local implementation. Each takes the device that
                 * raised the event as origin, and each may throw TException, which in the client
                 * reports a send failure.
                 */
                public static interface ActivityEventListener {
                public void onActivitiesFound(Device origin, List<WPActivity> activities) throws TException;
                public void onPropertyChanged(Device origin, BasicActivityKey activityKey, Property property) throws TException;
                public void onPropertiesChanged(Device origin, BasicActivityKey activityKey, List<Property> properties) throws TException;
                public void onExtendedPropertyChanged(Device origin, BasicActivityKey activityKey, Property property, Listener dataSource) throws TException;
                public void onExtendedPropertiesChanged(Device origin, BasicActivityKey activityKey, List<Property> properties, Listener dataSource) throws TException;
                public void onActivityAdded(Device origin, WPActivity activity) throws TException;
                public void onActivityRemoved(Device origin, BasicActivityKey activityKey) throws TException;
                public void onActivityDevicesModified(Device origin, BasicActivityKey activityKey, List<Device> devices) throws TException;
                public void onActivityAccessLevelChanged(Device origin, BasicActivityKey activityKey, AccessLevel newAccessLevel, Device changeRequester) throws TException;
                }

/**
 * Arguments of activityAdded: field 1 is the origin Device and field 2 the WPActivity, both nested
 * structs.
 */
public static final class ActivityAddedArgs implements Serializable {

        /**
         * The struct name is passed to writeStructBegin; binary-style protocols do not put it on
         * the wire, so the field ids below are what must stay stable.
         */
        private static final TStruct STRUCT_DESC = new TStruct("activityAdded_args");
        /**
         * Field ids 1 and 2 are the wire contract; renumbering them breaks decoding between peers
         * running different builds of this class.
         */
        private static final TField ORIGIN_FIELD_DESC = new TField("origin", TType.STRUCT, (short) 1);
        private static final TField ACTIVITY_FIELD_DESC = new TField("activity", TType.STRUCT, (short) 2);

        /**
         * Used by dispatch, which fills the fields through read.
         */
        public ActivityAddedArgs() {
        }

        public ActivityAddedArgs(Device origin, WPActivity activity) {
                this.origin = origin;
                this.activity = activity;
        }

        public Device origin;
        public WPActivity activity;

        /**
         * Reads fields in any order until a STOP marker and keeps the last value when an id
         * repeats. A field whose id or wire type is unexpected is skipped, so the struct can still
         * be read when the sender adds fields. Example: if field 2 arrives typed I32, it is
         * skipped and activity stays null.
         */
        public void read(TProtocol iprot) throws TException {
                iprot.readStructBegin();
                while (true) {
                        TField field = iprot.readFieldBegin();
                        // STOP ends the struct; without this check the loop would run into the
                        // next message's bytes.
                        if (field.type == TType.STOP) {
                                break;
                        }
                        switch (field.id) {
                                case 1:
                                        // The wire type is checked before decoding so a field sent
                                        // with the wrong type is skipped whole rather than misread
                                        // as a struct.
                                        if (field.type == TType.STRUCT) {
                                                // A fresh Device is created per read, so values from
                                                // an earlier read are replaced rather than merged.
                                                this.origin = new Device();
                                                this.origin.read(iprot);
                                        } else {
                                                TProtocolUtil.skip(iprot, field.type);
                                        }
                                        break;
                                case 2:
                                        if (field.type == TType.STRUCT) {
                                                this.activity = new WPActivity();
                                                this.activity.read(iprot);
                                        } else {
                                                TProtocolUtil.skip(iprot, field.type);
                                        }
                                        break;
                                // Unknown ids are skipped by wire type, which consumes nested
                                // structs and lists too.
                                default:
                                        TProtocolUtil.skip(iprot, field.type);
                        }
                        // Called after every field, including skipped ones, to keep the protocol's
                        // field nesting balanced.
                        iprot.readFieldEnd();
                }
                iprot.readStructEnd();
        }

        /**
         * Writes fields in id order and leaves null ones out. Example: with origin null and
         * activity set, only field 2 and the STOP marker are written, and the reader leaves origin
         * null.
         */
        public void write(TProtocol oprot) throws TException {
                oprot.writeStructBegin(STRUCT_DESC);
                if (this.origin != null) {
                        oprot.writeFieldBegin(ORIGIN_FIELD_DESC);
                        this.origin.write(oprot);
                        oprot.writeFieldEnd();
                }
                if (this.activity != null) {
                        oprot.writeFieldBegin(ACTIVITY_FIELD_DESC);
                        this.activity.write(oprot);
                        oprot.writeFieldEnd();
                }
                // The STOP marker is what ends the reader's field loop; without it the reader
                // would keep consuming bytes.
                oprot.writeFieldStop();
                oprot.writeStructEnd();
        }
}

/**
 * Arguments of activityRemoved: field 1 is the origin Device, field 2 the BasicActivityKey of the
 * removed activity.
 */
public static final class ActivityRemovedArgs implements Serializable {

        private static final TStruct STRUCT_DESC = new TStruct("activityRemoved_args");
        private static final TField ORIGIN_FIELD_DESC = new TField("origin", TType.STRUCT, (short) 1);
        private static final TField ACTIVITY_KEY_FIELD_DESC = new TField("activityKey", TType.STRUCT, (short) 2);

        public ActivityRemovedArgs() {
        }

        public ActivityRemovedArgs(Device origin, BasicActivityKey activityKey) {
                this.origin = origin;
                this.activityKey = activityKey;
        }

        public Device origin;
        public BasicActivityKey activityKey;

        /**
         * Same loop as the other Args readers: fields come until STOP, unexpected ids or wire
         * types are skipped, and missing fields stay null.
         */
        public void read(TProtocol iprot) throws TException {
                iprot.readStructBegin();
                while (true) {
                        TField field = iprot.readFieldBegin();
                        if (field.type == TType.STOP) {
                                break;
                        }
                        switch (field.id) {
                                case 1:
                                        if (field.type == TType.STRUCT) {
                                                this.origin = new Device();
                                                this.origin.read(iprot);
                                        } else {
                                                TProtocolUtil.skip(iprot, field.type);
                                        }
                                        break;
                                case 2:
                                        if (field.type == TType.STRUCT) {
                                                // The key is decoded by BasicActivityKey's own read,
                                                // which must consume exactly its struct for the loop
                                                // to stay aligned.
                                                this.activityKey = new BasicActivityKey();
                                                this.activityKey.read(iprot);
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
         * A null activityKey is left out, so the listener on the other side receives a null key.
         */
        public void write(TProtocol oprot) throws TException {
                oprot.writeStructBegin(STRUCT_DESC);
                if (this.origin != null) {
                        oprot.writeFieldBegin(ORIGIN_FIELD_DESC);
                        this.origin.write(oprot);
                        oprot.writeFieldEnd();
                }
                if (this.activityKey != null) {
                        oprot.writeFieldBegin(ACTIVITY_KEY_FIELD_DESC);
                        this.activityKey.write(oprot);
                        oprot.writeFieldEnd();
                }
                oprot.writeFieldStop();
                oprot.writeStructEnd();
        }
}

/**
 * Arguments of activityDevicesModified: origin Device, the activity's BasicActivityKey, and a list
 * of Device structs as field 3.
 */
public static final class ActivityDevicesModifiedArgs implements Serializable {

        private static final TStruct STRUCT_DESC = new TStruct("activityDevicesModified_args");
        private static final TField ORIGIN_FIELD_DESC = new TField("origin", TType.STRUCT, (short) 1);
        private static final TField ACTIVITY_KEY_FIELD_DESC = new TField("activityKey", TType.STRUCT, (short) 2);
        /**
         * Declared as a LIST field; its element type STRUCT is written in the list header by
         * write.
         */
        private static final TField DEVICES_FIELD_DESC = new TField("devices", TType.LIST, (short) 3);

        public ActivityDevicesModifiedArgs() {
        }

        public ActivityDevicesModifiedArgs(Device origin, BasicActivityKey activityKey, List<Device> devices) {
                this.origin = origin;
                this.activityKey = activityKey;
                this.devices = devices;
        }

        public Device origin;
        public BasicActivityKey activityKey;
        public List<Device> devices;

        public void read(TProtocol iprot) throws TException {
                iprot.readStructBegin();
                while (true) {
                        TField field = iprot.readFieldBegin();
                        if (field.type == TType.STOP) {
                                break;
                        }
                        switch (field.id) {
                                case 1:
                                        if (field.type == TType.STRUCT) {
                                                this.origin = new Device();
                                                this.origin.read(iprot);
                                        } else {
                                                TProtocolUtil.skip(iprot, field.type);
                                        }
                                        break;
                                case 2:
                                        if (field.type == TType.STRUCT) {
                                                this.activityKey = new BasicActivityKey();
                                                this.activityKey.read(iprot);
                                        } else {
                                                TProtocolUtil.skip(iprot, field.type);
                                        }
                                        break;
                                case 3:
                                        // The list header gives the element count, and exactly
                                        // that many Device structs are then read. Example: a
                                        // header of size 3 yields an ArrayList of three new Device
                                        // objects in wire order.
                                        if (field.type == TType.LIST) {
                                                TList list = iprot.readListBegin();
                                                // Pre-sized from the count in the header; a count of
                                                // 0 gives an empty, non-null list, so an empty list
                                                // stays distinct from a missing field.
                                                this.devices = new ArrayList<Device>(list.size);
                                                for (int i = 0; i < list.size; i++) {
                                                        Device elem;
                                                        elem = new Device();
                                                        elem.read(iprot);
                                                        this.devices.add(elem);
                                                }
                                                // Must follow the loop to close the list before
                                                // readFieldEnd.
                                                iprot.readListEnd();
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
                oprot.writeStructBegin(STRUCT_DESC);
                if (this.origin != null) {
                        oprot.writeFieldBegin(ORIGIN_FIELD_DESC);
                        this.origin.write(oprot);
                        oprot.writeFieldEnd();
                }
                if (this.activityKey != null) {
                        oprot.writeFieldBegin(ACTIVITY_KEY_FIELD_DESC);
                        this.activityKey.write(oprot);
                        oprot.writeFieldEnd();
                }
                // A null list is omitted entirely, while an empty list is written with a size of
                // 0.
                if (this.devices != null) {
                        oprot.writeFieldBegin(DEVICES_FIELD_DESC);
                        // The header records STRUCT as element type and the current size; the loop
                        // must then write exactly that many elements or the reader loses
                        // alignment.
                        oprot.writeListBegin(new TList(TType.STRUCT, this.devices.size()));
                        for (Device item : this.devices) {
                                item.write(oprot);
                        }
                        oprot.writeListEnd();
                        oprot.writeFieldEnd();
                }
                oprot.writeFieldStop();
                oprot.writeStructEnd();
        }

}

/**
 * Arguments of activityAccessLevelChanged: origin, activity key, the new AccessLevel as an
 * integer, and the Device that asked for the change.
 */
public static final class ActivityAccessLevelChangedArgs implements Serializable {

        private static final TStruct STRUCT_DESC = new TStruct("activityAccessLevelChanged_args");
        private static final TField ORIGIN_FIELD_DESC = new TField("origin", TType.STRUCT, (short) 1);
        private static final TField ACTIVITY_KEY_FIELD_DESC = new TField("activityKey", TType.STRUCT, (short) 2);
        /**
         * The only non-struct field in these Args types: the enum travels as a 32-bit integer in
         * field 3.
         */
        private static final TField NEW_ACCESS_LEVEL_FIELD_DESC = new TField("newAccessLevel", TType.I32, (short) 3);
        private static final TField CHANGE_REQUESTER_FIELD_DESC = new TField("changeRequester", TType.STRUCT, (short) 4);

        public ActivityAccessLevelChangedArgs() {
        }

        public ActivityAccessLevelChangedArgs(Device origin, BasicActivityKey activityKey, AccessLevel newAccessLevel, Device changeRequester) {
                this.origin = origin;
                this.activityKey = activityKey;
                this.newAccessLevel = newAccessLevel;
                this.changeRequester = changeRequester;
        }

        public Device origin;
        public BasicActivityKey activityKey;
        public AccessLevel newAccessLevel;
        public Device changeRequester;

        public void read(TProtocol iprot) throws TException {
                iprot.readStructBegin();
                while (true) {
                        TField field = iprot.readFieldBegin();
                        if (field.type == TType.STOP) {
                                break;
                        }
                        switch (field.id) {
                                case 1:
                                        if (field.type == TType.STRUCT) {
                                                this.origin = new Device();
                                                this.origin.read(iprot);
                                        } else {
                                                TProtocolUtil.skip(iprot, field.type);
                                        }
                                        break;
                                case 2:
                                        if (field.type == TType.STRUCT) {
                                                this.activityKey = new BasicActivityKey();
                                                this.activityKey.read(iprot);
                                        } else {
                                                TProtocolUtil.skip(iprot, field.type);
                                        }
                                        break;
                                case 3:
                                        if (field.type == TType.I32) {
                                                // The integer is mapped back through
                                                // AccessLevel.fromValue; what an integer outside the
                                                // known levels yields depends on that method.
                                                this.newAccessLevel = AccessLevel.fromValue(iprot.readI32());
                                        } else {
                                                TProtocolUtil.skip(iprot, field.type);
                                        }
                                        break;
                                case 4:
                                        if (field.type == TType.STRUCT) {
                                                this.changeRequester = new Device();
                                                this.changeRequester.read(iprot);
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
                oprot.writeStructBegin(STRUCT_DESC);
                if (this.origin != null) {
                        oprot.writeFieldBegin(ORIGIN_FIELD_DESC);
                        this.origin.write(oprot);
                        oprot.writeFieldEnd();
                }
                if (this.activityKey != null) {
                        oprot.writeFieldBegin(ACTIVITY_KEY_FIELD_DESC);
                        this.activityKey.write(oprot);
                        oprot.writeFieldEnd();
                }
                // A null level is left out, so the receiver's newAccessLevel stays null.
                if (this.newAccessLevel != null) {
                        oprot.writeFieldBegin(NEW_ACCESS_LEVEL_FIELD_DESC);
                        // Writes the enum's integer value, which must stay in step with what
                        // fromValue accepts on the reading side.
                        oprot.writeI32(this.newAccessLevel.getValue());
                        oprot.writeFieldEnd();
                }
                if (this.changeRequester != null) {
                        oprot.writeFieldBegin(CHANGE_REQUESTER_FIELD_DESC);
                        this.changeRequester.write(oprot);
                        oprot.writeFieldEnd();
                }
                oprot.writeFieldStop();
                oprot.writeStructEnd();
        }

}

/**
 * Arguments of activitiesFound: origin Device and a list of WPActivity structs as field 2.
 */
public static final class ActivitiesFoundArgs implements Serializable {

        private static final TStruct STRUCT_DESC = new TStruct("activitiesFound_args");
        private static final TField ORIGIN_FIELD_DESC = new TField("origin", TType.STRUCT, (short) 1);
        private static final TField ACTIVITIES_FIELD_DESC = new TField("activities", TType.LIST, (short) 2);

        public ActivitiesFoundArgs() {
        }

        public ActivitiesFoundArgs(Device origin, List<WPActivity> activities) {
                this.origin = origin;
                this.activities = activities;
        }

        public Device origin;
        public List<WPActivity> activities;

        public void read(TProtocol iprot) throws TException {
                iprot.readStructBegin();
                while (true) {
                        TField field = iprot.readFieldBegin();
                        if (field.type == TType.STOP) {
                                break;
                        }
                        switch (field.id) {
                                case 1:
                                        if (field.type == TType.STRUCT) {
                                                this.origin = new Device();
                                                this.origin.read(iprot);
                                        } else {
                                                TProtocolUtil.skip(iprot, field.type);
                                        }
                                        break;
                                case 2:
                                        // Reads a count-prefixed list of WPActivity structs; any
                                        // other wire type for field 2 is skipped and activities
                                        // stays null.
                                        if (field.type == TType.LIST) {
                                                TList list = iprot.readListBegin();
                                                // A header count of 0 produces an empty list, which
                                                // the listener receives instead of null.
                                                this.activities = new ArrayList<WPActivity>(list.size);
                                                for (int i = 0; i < list.size; i++) {
                                                        WPActivity elem;
                                                        elem = new WPActivity();
                                                        elem.read(iprot);
                                                        this.activities.add(elem);
                                                }
                                                iprot.readListEnd();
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
                oprot.writeStructBegin(STRUCT_DESC);
                if (this.origin != null) {
                        oprot.writeFieldBegin(ORIGIN_FIELD_DESC);
                        this.origin.write(oprot);
                        oprot.writeFieldEnd();
                }
                if (this.activities != null) {
                        oprot.writeFieldBegin(ACTIVITIES_FIELD_DESC);
                        // The element count is taken from size() once, before the loop writes each
                        // activity through its own write method.
                        oprot.writeListBegin(new TList(TType.STRUCT, this.activities.size()));
                        for (WPActivity item : this.activities) {
                                item.write(oprot);
                        }
                        oprot.writeListEnd();
                        oprot.writeFieldEnd();
                }
                oprot.writeFieldStop();
                oprot.writeStructEnd();
        }
}

/**
 * Arguments of propertyChanged: origin Device, activity key and one Property, as fields 1 to 3.
 */
public static final class PropertyChangedArgs implements Serializable {

  private static final TStruct STRUCT_DESC = new TStruct("propertyChanged_args");
  private static final TField ORIGIN_FIELD_DESC = new TField("origin", TType.STRUCT, (short)1);
  private static final TField ACTIVITY_KEY_FIELD_DESC = new TField("activityKey", TType.STRUCT, (short)2);
  private static final TField PROPERTY_FIELD_DESC = new TField("property", TType.STRUCT, (short)3);

  public PropertyChangedArgs() {
  }

  public PropertyChangedArgs(Device origin, BasicActivityKey activityKey, Property property) {
    this.origin = origin;
    this.activityKey = activityKey;
    this.property = property;
  }


  /**
   * Same decoding scheme as the other Args types; the Property in field 3 is decoded by Property's
   * own read.
   */
  public void read(TProtocol iprot) throws TException {
    TField field;
    iprot.readStructBegin();
    while (true)
    {
      field = iprot.readFieldBegin();
      if (field.type == TType.STOP) {
        break;
      }
      switch (field.id)
      {
        case 1:
        if (field.type == TType.STRUCT) {
          this.origin = new Device();
          this.origin.read(iprot);
        } else { 
          TProtocolUtil.skip(iprot, field.type);
        }
        break;
        case 2:
        if (field.type == TType.STRUCT) {
          this.activityKey = new BasicActivityKey();
          this.activityKey.read(iprot);
        } else { 
          TProtocolUtil.skip(iprot, field.type);
        }
        break;
        case 3:
        if (field.type == TType.STRUCT) {
          this.property = new Property();
          this.property.read(iprot);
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
   * Fields are written in id order 1 to 3, each only when non-null, then the STOP marker.
   */
  public void write(TProtocol oprot) throws TException {
    oprot.writeStructBegin(STRUCT_DESC);
    if (this.origin != null) {
      oprot.writeFieldBegin(ORIGIN_FIELD_DESC);
      this.origin.write(oprot);
      oprot.writeFieldEnd();
    }
    if (this.activityKey != null) {
      oprot.writeFieldBegin(ACTIVITY_KEY_FIELD_DESC);
      this.activityKey.write(oprot);
      oprot.writeFieldEnd();
    }
    if (this.property != null) {
      oprot.writeFieldBegin(PROPERTY_FIELD_DESC);
      this.property.write(oprot);
      oprot.writeFieldEnd();
    }
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  /**
   * Public so that dispatch can pass them straight to the listener after read.
   */
  public Device origin;
  public BasicActivityKey activityKey;
  public Property property;
}

/**
 * Arguments of propertiesChanged: origin, activity key, and a list of Property structs as field 3.
 */
public static final class PropertiesChangedArgs implements Serializable {

  private static final TStruct STRUCT_DESC = new TStruct("propertiesChanged_args");
  private static final TField ORIGIN_FIELD_DESC = new TField("origin", TType.STRUCT, (short)1);
  private static final TField ACTIVITY_KEY_FIELD_DESC = new TField("activityKey", TType.STRUCT, (short)2);
  private static final TField PROPERTIES_FIELD_DESC = new TField("properties", TType.LIST, (short)3);

  public PropertiesChangedArgs() {
  }

  public PropertiesChangedArgs(Device origin, BasicActivityKey activityKey, List<Property> properties) {
    this.origin = origin;
    this.activityKey = activityKey;
    this.properties = properties;
  }


  public void read(TProtocol iprot) throws TException {
    TField field;
    iprot.readStructBegin();
    while (true)
    {
      field = iprot.readFieldBegin();
      if (field.type == TType.STOP) {
        break;
      }
      switch (field.id)
      {
        case 1:
        if (field.type == TType.STRUCT) {
          this.origin = new Device();
          this.origin.read(iprot);
        } else { 
          TProtocolUtil.skip(iprot, field.type);
        }
        break;
        case 2:
        if (field.type == TType.STRUCT) {
          this.activityKey = new BasicActivityKey();
          this.activityKey.read(iprot);
        } else { 
          TProtocolUtil.skip(iprot, field.type);
        }
        break;
        case 3:
        // Each element is a new Property read in order, so the list keeps the sender's order and
        // any repeated entries.
        if (field.type == TType.LIST) {
          TList list = iprot.readListBegin();
          this.properties = new ArrayList<Property>(list.size);
          for (int i = 0; i < list.size; i++)
          {
            Property elem;
            elem = new Property();
            elem.read(iprot);
            this.properties.add(elem);
          }
          iprot.readListEnd();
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
    oprot.writeStructBegin(STRUCT_DESC);
    if (this.origin != null) {
      oprot.writeFieldBegin(ORIGIN_FIELD_DESC);
      this.origin.write(oprot);
      oprot.writeFieldEnd();
    }
    if (this.activityKey != null) {
      oprot.writeFieldBegin(ACTIVITY_KEY_FIELD_DESC);
      this.activityKey.write(oprot);
      oprot.writeFieldEnd();
    }
    if (this.properties != null) {
      oprot.writeFieldBegin(PROPERTIES_FIELD_DESC);
      // An empty properties list is still written, with a header of size 0, so the receiver gets
      // an empty list rather than null.
      oprot.writeListBegin(new TList(TType.STRUCT, this.properties.size()));
      for (Property item : this.properties)
      {
        item.write(oprot);
      }
      oprot.writeListEnd();
      oprot.writeFieldEnd();
    }
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  public Device origin;
  public BasicActivityKey activityKey;
  public List<Property> properties;
}

/**
 * Arguments of extendedPropertyChanged: the three propertyChanged fields plus the dataSource
 * Listener as field 4.
 */
public static final class ExtendedPropertyChangedArgs implements Serializable {

  private static final TStruct STRUCT_DESC = new TStruct("extendedPropertyChanged_args");
  private static final TField ORIGIN_FIELD_DESC = new TField("origin", TType.STRUCT, (short)1);
  private static final TField ACTIVITY_KEY_FIELD_DESC = new TField("activityKey", TType.STRUCT, (short)2);
  private static final TField PROPERTY_FIELD_DESC = new TField("property", TType.STRUCT, (short)3);
  /**
   * Field 4 is the Listener; a sender that leaves it null sends only fields 1 to 3, and the
   * receiver's dataSource stays null.
   */
  private static final TField DATA_SOURCE_FIELD_DESC = new TField("dataSource", TType.STRUCT, (short)4);

  public ExtendedPropertyChangedArgs() {
  }

  public ExtendedPropertyChangedArgs(Device origin, BasicActivityKey activityKey, Property property, Listener dataSource) {
    this.origin = origin;
    this.activityKey = activityKey;
    this.property = property;
    this.dataSource = dataSource;
  }


  public void read(TProtocol iprot) throws TException {
    TField field;
    iprot.readStructBegin();
    while (true)
    {
      field = iprot.readFieldBegin();
      if (field.type == TType.STOP) {
        break;
      }
      switch (field.id)
      {
        case 1:
        if (field.type == TType.STRUCT) {
          this.origin = new Device();
          this.origin.read(iprot);
        } else { 
          TProtocolUtil.skip(iprot, field.type);
        }
        break;
        case 2:
        if (field.type == TType.STRUCT) {
          this.activityKey = new BasicActivityKey();
          this.activityKey.read(iprot);
        } else { 
          TProtocolUtil.skip(iprot, field.type);
        }
        break;
        case 3:
        if (field.type == TType.STRUCT) {
          this.property = new Property();
          this.property.read(iprot);
        } else { 
          TProtocolUtil.skip(iprot, field.type);
        }
        break;
        case 4:
        if (field.type == TType.STRUCT) {
          // The Listener is decoded by its own read method, like the other nested structs here.
          this.dataSource = new Listener();
          this.dataSource.read(iprot);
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
    oprot.writeStructBegin(STRUCT_DESC);
    if (this.origin != null) {
      oprot.writeFieldBegin(ORIGIN_FIELD_DESC);
      this.origin.write(oprot);
      oprot.writeFieldEnd();
    }
    if (this.activityKey != null) {
      oprot.writeFieldBegin(ACTIVITY_KEY_FIELD_DESC);
      this.activityKey.write(oprot);
      oprot.writeFieldEnd();
    }
    if (this.property != null) {
      oprot.writeFieldBegin(PROPERTY_FIELD_DESC);
      this.property.write(oprot);
      oprot.writeFieldEnd();
    }
    // Written last, after the property, keeping the field id order 1 to 4.
    if (this.dataSource != null) {
      oprot.writeFieldBegin(DATA_SOURCE_FIELD_DESC);
      this.dataSource.write(oprot);
      oprot.writeFieldEnd();
    }
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  public Device origin;
  public BasicActivityKey activityKey;
  public Property property;
  public Listener dataSource;
}

/**
 * Arguments of extendedPropertiesChanged: origin, activity key, a list of Property structs, and
 * the dataSource Listener.
 */
public static final class ExtendedPropertiesChangedArgs implements Serializable {

  private static final TStruct STRUCT_DESC = new TStruct("extendedPropertiesChanged_args");
  private static final TField ORIGIN_FIELD_DESC = new TField("origin", TType.STRUCT, (short)1);
  private static final TField ACTIVITY_KEY_FIELD_DESC = new TField("activityKey", TType.STRUCT, (short)2);
  private static final TField PROPERTIES_FIELD_DESC = new TField("properties", TType.LIST, (short)3);
  private static final TField DATA_SOURCE_FIELD_DESC = new TField("dataSource", TType.STRUCT, (short)4);

  public ExtendedPropertiesChangedArgs() {
  }

  public ExtendedPropertiesChangedArgs(Device origin, BasicActivityKey activityKey, List<Property> properties, Listener dataSource) {
    this.origin = origin;
    this.activityKey = activityKey;
    this.properties = properties;
    this.dataSource = dataSource;
  }


  public void read(TProtocol iprot) throws TException {
    TField field;
    iprot.readStructBegin();
    while (true)
    {
      field = iprot.readFieldBegin();
      if (field.type == TType.STOP) {
        break;
      }
      switch (field.id)
      {
        case 1:
        if (field.type == TType.STRUCT) {
          this.origin = new Device();
          this.origin.read(iprot);
        } else { 
          TProtocolUtil.skip(iprot, field.type);
        }
        break;
        case 2:
        if (field.type == TType.STRUCT) {
          this.activityKey = new BasicActivityKey();
          this.activityKey.read(iprot);
        } else { 
          TProtocolUtil.skip(iprot, field.type);
        }
        break;
        case 3:
        // Only a LIST-typed field 3 is decoded; otherwise it is skipped and properties stays null
        // while the other fields still decode.
        if (field.type == TType.LIST) {
          TList list = iprot.readListBegin();
          this.properties = new ArrayList<Property>(list.size);
          for (int i = 0; i < list.size; i++)
          {
            Property elem;
            elem = new Property();
            elem.read(iprot);
            this.properties.add(elem);
          }
          iprot.readListEnd();
        } else { 
          TProtocolUtil.skip(iprot, field.type);
        }
        break;
        // Field 4 can arrive before or after the list, because the loop dispatches on id and not
        // on position.
        case 4:
        if (field.type == TType.STRUCT) {
          this.dataSource = new Listener();
          this.dataSource.read(iprot);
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
    oprot.writeStructBegin(STRUCT_DESC);
    if (this.origin != null) {
      oprot.writeFieldBegin(ORIGIN_FIELD_DESC);
      this.origin.write(oprot);
      oprot.writeFieldEnd();
    }
    if (this.activityKey != null) {
      oprot.writeFieldBegin(ACTIVITY_KEY_FIELD_DESC);
      this.activityKey.write(oprot);
      oprot.writeFieldEnd();
    }
    if (this.properties != null) {
      oprot.writeFieldBegin(PROPERTIES_FIELD_DESC);
      oprot.writeListBegin(new TList(TType.STRUCT, this.properties.size()));
      for (Property item : this.properties)
      {
        item.write(oprot);
      }
      oprot.writeListEnd();
      oprot.writeFieldEnd();
    }
    // The Listener is written after the list, so a failure while writing an element leaves it
    // unsent.
    if (this.dataSource != null) {
      oprot.writeFieldBegin(DATA_SOURCE_FIELD_DESC);
      this.dataSource.write(oprot);
      oprot.writeFieldEnd();
    }
    // Ends the field sequence so the reader's loop in read stops here.
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  public Device origin;
  public BasicActivityKey activityKey;
  public List<Property> properties;
  public Listener dataSource;
}

}
