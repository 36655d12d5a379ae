/*
 * Client-side Thrift calls for managing a subscription. subscribe sends a publisher Description, a
 * callback Listener and a list of PropertyInfo and gets a SubscriptionReply. reviewSubscription
 * and renewSubscription send a subscription id and get a SubscriptionReply, and cancelSubscription
 * sends the id and gets a RegistrationResult. Each Client method writes a CALL message whose body
 * is the matching Args struct, flushes, then reads a reply whose body is the matching Result
 * struct, so the Args and Result classes fix the wire layout. Every Result keeps its value in
 * field 0, named success, and the Client throws when that field is absent.
 */
package com.amazon.whisperlink.discovery2.notification;

import com.amazon.whisperlink.discovery2.Description;
import com.amazon.whisperlink.discovery2.Listener;
import com.amazon.whisperlink.notification.RegistrationResult;
import com.amazon.whisperlink.notification.SubscriptionReply;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.apache.thrift.HashCodeBuilder;
import org.apache.thrift.TApplicationException;
import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TServiceClient;
import org.apache.thrift.TServiceClientFactory;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TMessage;
import org.apache.thrift.protocol.TMessageType;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;

/**
 * Thrift service a publisher offers to subscribers: subscribe a callback to properties, then review,
 * renew or cancel the subscription by its id. Only the client side is used here.
 */
public class SubscriptionService {
    /**
     * The four calls as a Java interface, which Client implements over a pair of protocols. Each
     * method can throw TException for a transport or protocol failure, and TApplicationException
     * for a failure reported in the reply.
     */
    public interface Iface {
        SubscriptionReply subscribe(Description publisher, Listener callback, List<PropertyInfo> properties) throws TException;
        SubscriptionReply reviewSubscription(String subscriptionId) throws TException;
        SubscriptionReply renewSubscription(String subscriptionId) throws TException;
        RegistrationResult cancelSubscription(String subscriptionId) throws TException;
    }

    public static class Client implements Iface, TServiceClient {
        /**
         * Creates clients for Thrift code that takes a TServiceClientFactory; the one-argument
         * form uses one protocol for both directions.
         */
        public static class ClientFactory implements TServiceClientFactory<Client> {
            public Client getClient(TProtocol prot) {
                return new Client(prot, prot);
            }

            public Client getClient(TProtocol iprot, TProtocol oprot) {
                return new Client(iprot, oprot);
            }
        }

        /**
         * Replies are read from iprot_ and requests are written to oprot_, and the two may be the
         * same object. Calls on one Client share these and seqid_ with no locking, so each call
         * must finish before the next starts.
         */
        protected TProtocol iprot_;
        protected TProtocol oprot_;
        /**
         * Starts at 0 and is pre-incremented per call, so the first request carries 1 and the
         * second 2. Each reply must echo the number of the request just sent. After
         * Integer.MAX_VALUE the increment wraps to Integer.MIN_VALUE, which still works because
         * only equality is checked.
         */
        protected int seqid_;

        public Client(TProtocol prot) {
            this(prot, prot);
        }

        /**
         * Stores the protocols without checking them; a null one fails only when a call first uses
         * it.
         */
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
         * The full cycle, in order: write the header, the SubscribeArgs body and the footer,
         * flush, then block reading the reply header and body. The arguments are placed into the
         * args struct by reference, with no copy.
         */
        public SubscriptionReply subscribe(Description publisher, Listener callback, List<PropertyInfo> properties) throws TException {
            // ++ runs before the header is built, so seqid_ already holds this call's number when
            // the reply is checked below.
            this.oprot_.writeMessageBegin(new TMessage("subscribe", TMessageType.CALL, ++this.seqid_));
            SubscribeArgs args = new SubscribeArgs();
            args.publisher = publisher;
            args.callback = callback;
            args.properties = properties;
            // SubscribeArgs.validate checks nothing, but each PropertyInfo's write validates its
            // own key. A list element with a null key therefore throws TProtocolException after
            // the message header has been written.
            args.write(this.oprot_);
            this.oprot_.writeMessageEnd();
            // The flush pushes the request out before the blocking read, so a buffering transport
            // does not hold it while the read below waits for a reply.
            this.oprot_.getTransport().flush();
            TMessage msg = this.iprot_.readMessageBegin();
            // A failure reported by the other side arrives as an EXCEPTION message. Its
            // TApplicationException is read, the message is closed, and the exception is thrown as
            // is, before any sequence check.
            if (msg.type == TMessageType.EXCEPTION) {
                TApplicationException x = TApplicationException.read(this.iprot_);
                this.iprot_.readMessageEnd();
                throw x;
            }
            // A reply whose number differs from this call's, such as 4 when seqid_ is 5, is
            // rejected with BAD_SEQUENCE_ID and its body is left unread. The header's name is
            // never compared with subscribe, so matching a reply to its request rests on the
            // number alone.
            if (msg.seqid != this.seqid_) {
                throw new TApplicationException(TApplicationException.BAD_SEQUENCE_ID, "subscribe failed: out of sequence response");
            }
            SubscribeResult result = new SubscribeResult();
            // SubscribeResult.read skips every field of the reply body other than id 0.
            result.read(this.iprot_);
            this.iprot_.readMessageEnd();
            // A reply that lacks field 0, or carries it with a type other than STRUCT, ends in
            // MISSING_RESULT rather than returning null.
            if (result.isSetSuccess()) {
                return result.success;
            }
            throw new TApplicationException(TApplicationException.MISSING_RESULT, "subscribe failed: unknown result");
        }

        /**
         * Same cycle as subscribe, with a body holding only the id. A null id is written as a
         * struct with no fields, because ReviewSubscriptionArgs.write skips it.
         */
        public SubscriptionReply reviewSubscription(String subscriptionId) throws TException {
            this.oprot_.writeMessageBegin(new TMessage("reviewSubscription", TMessageType.CALL, ++this.seqid_));
            ReviewSubscriptionArgs args = new ReviewSubscriptionArgs();
            args.subscriptionId = subscriptionId;
            args.write(this.oprot_);
            this.oprot_.writeMessageEnd();
            this.oprot_.getTransport().flush();
            TMessage msg = this.iprot_.readMessageBegin();
            // This check must come before the sequence check and the result read, because an
            // EXCEPTION body has the TApplicationException layout, not ReviewSubscriptionResult's.
            if (msg.type == TMessageType.EXCEPTION) {
                TApplicationException x = TApplicationException.read(this.iprot_);
                this.iprot_.readMessageEnd();
                throw x;
            }
            if (msg.seqid != this.seqid_) {
                throw new TApplicationException(TApplicationException.BAD_SEQUENCE_ID, "reviewSubscription failed: out of sequence response");
            }
            ReviewSubscriptionResult result = new ReviewSubscriptionResult();
            // readMessageEnd follows the body read so the protocol is at a message boundary before
            // the next call's readMessageBegin.
            result.read(this.iprot_);
            this.iprot_.readMessageEnd();
            if (result.isSetSuccess()) {
                return result.success;
            }
            throw new TApplicationException(TApplicationException.MISSING_RESULT, "reviewSubscription failed: unknown result");
        }

        /**
         * Request and reply have the same shape as for reviewSubscription. Only the message name
         * renewSubscription in the header distinguishes the operation.
         */
        public SubscriptionReply renewSubscription(String subscriptionId) throws TException {
            this.oprot_.writeMessageBegin(new TMessage("renewSubscription", TMessageType.CALL, ++this.seqid_));
            RenewSubscriptionArgs args = new RenewSubscriptionArgs();
            args.subscriptionId = subscriptionId;
            args.write(this.oprot_);
            this.oprot_.writeMessageEnd();
            this.oprot_.getTransport().flush();
            TMessage msg = this.iprot_.readMessageBegin();
            if (msg.type == TMessageType.EXCEPTION) {
                TApplicationException x = TApplicationException.read(this.iprot_);
                this.iprot_.readMessageEnd();
                throw x;
            }
            // A stale reply left over from an earlier call that threw before reading its reply
            // would carry an older number and land here.
            if (msg.seqid != this.seqid_) {
                throw new TApplicationException(TApplicationException.BAD_SEQUENCE_ID, "renewSubscription failed: out of sequence response");
            }
            RenewSubscriptionResult result = new RenewSubscriptionResult();
            result.read(this.iprot_);
            this.iprot_.readMessageEnd();
            if (result.isSetSuccess()) {
                return result.success;
            }
            throw new TApplicationException(TApplicationException.MISSING_RESULT, "renewSubscription failed: unknown result");
        }

        /**
         * Same cycle, but success in the reply is an i32 that CancelSubscriptionResult.read turns
         * back into a RegistrationResult, not a struct.
         */
        public RegistrationResult cancelSubscription(String subscriptionId) throws TException {
            this.oprot_.writeMessageBegin(new TMessage("cancelSubscription", TMessageType.CALL, ++this.seqid_));
            CancelSubscriptionArgs args = new CancelSubscriptionArgs();
            args.subscriptionId = subscriptionId;
            args.write(this.oprot_);
            this.oprot_.writeMessageEnd();
            this.oprot_.getTransport().flush();
            TMessage msg = this.iprot_.readMessageBegin();
            if (msg.type == TMessageType.EXCEPTION) {
                TApplicationException x = TApplicationException.read(this.iprot_);
                this.iprot_.readMessageEnd();
                throw x;
            }
            if (msg.seqid != this.seqid_) {
                throw new TApplicationException(TApplicationException.BAD_SEQUENCE_ID, "cancelSubscription failed: out of sequence response");
            }
            CancelSubscriptionResult result = new CancelSubscriptionResult();
            result.read(this.iprot_);
            this.iprot_.readMessageEnd();
            // isSetSuccess is false both when field 0 was missing and when the read left success
            // null, and both cases end in MISSING_RESULT.
            if (result.isSetSuccess()) {
                return result.success;
            }
            throw new TApplicationException(TApplicationException.MISSING_RESULT, "cancelSubscription failed: unknown result");
        }
    }

    /**
     * Arguments of subscribe.
     */
    public static class SubscribeArgs implements Serializable, TBase {
        /**
         * Field ids 1 to 3 here must agree with the case labels in read. publisher and callback
         * are STRUCT, and properties is a LIST whose elements are STRUCT.
         */
        private static final TField PUBLISHER_FIELD_DESC = new TField("publisher", TType.STRUCT, (short) 1);
        private static final TField CALLBACK_FIELD_DESC = new TField("callback", TType.STRUCT, (short) 2);
        private static final TField PROPERTIES_FIELD_DESC = new TField("properties", TType.LIST, (short) 3);
        /**
         * All three fields are optional and nullable, and validate requires none of them, so an
         * args with nothing set is written as an empty struct.
         */
        public Description publisher;
        public Listener callback;
        public List<PropertyInfo> properties;

        public SubscribeArgs() {
        }

        /**
         * Deep copy. publisher and callback go through their copy constructors, and properties
         * goes into a fresh ArrayList of fresh PropertyInfo copies, so no list or element is
         * shared with other. A null list stays null and an empty list becomes a new empty list.
         */
        public SubscribeArgs(SubscribeArgs other) {
            if (other.publisher != null) {
                this.publisher = new Description(other.publisher);
            }
            if (other.callback != null) {
                this.callback = new Listener(other.callback);
            }
            if (other.properties != null) {
                this.properties = new ArrayList<PropertyInfo>();
                for (PropertyInfo e : other.properties) {
                    this.properties.add(new PropertyInfo(e));
                }
            }
        }

        public SubscribeArgs deepCopy() {
            return new SubscribeArgs(this);
        }

        public Description getPublisher() {
            return this.publisher;
        }

        public void setPublisher(Description publisher) {
            this.publisher = publisher;
        }

        public void unsetPublisher() {
            this.publisher = null;
        }

        public boolean isSetPublisher() {
            return this.publisher != null;
        }

        public void setPublisherIsSet(boolean value) {
            if (!value) {
                this.publisher = null;
            }
        }

        public Listener getCallback() {
            return this.callback;
        }

        public void setCallback(Listener callback) {
            this.callback = callback;
        }

        public void unsetCallback() {
            this.callback = null;
        }

        public boolean isSetCallback() {
            return this.callback != null;
        }

        public void setCallbackIsSet(boolean value) {
            if (!value) {
                this.callback = null;
            }
        }

        public List<PropertyInfo> getProperties() {
            return this.properties;
        }

        /**
         * Keeps the caller's list itself, so later changes to that list change what write sends.
         */
        public void setProperties(List<PropertyInfo> properties) {
            this.properties = properties;
        }

        public void unsetProperties() {
            this.properties = null;
        }

        public boolean isSetProperties() {
            return this.properties != null;
        }

        /**
         * true leaves the list as is; only a non-null list counts as set.
         */
        public void setPropertiesIsSet(boolean value) {
            if (!value) {
                this.properties = null;
            }
        }

        @Override
        public boolean equals(Object that) {
            return that instanceof SubscribeArgs && isEqualTo((SubscribeArgs) that);
        }

        /** Fields match when both are absent, or both present and equal. */
        public boolean isEqualTo(SubscribeArgs that) {
            if (that == null) {
                return false;
            }
            boolean this_present_publisher = this.publisher != null;
            boolean that_present_publisher = that.publisher != null;
            if (this_present_publisher || that_present_publisher) {
                if (!this_present_publisher || !that_present_publisher || !this.publisher.equals(that.publisher)) {
                    return false;
                }
            }
            boolean this_present_callback = this.callback != null;
            boolean that_present_callback = that.callback != null;
            if (this_present_callback || that_present_callback) {
                if (!this_present_callback || !that_present_callback || !this.callback.equals(that.callback)) {
                    return false;
                }
            }
            // List.equals compares element by element in order, so properties [a, b] and [b, a]
            // differ, and an empty list differs from an absent one.
            boolean this_present_properties = this.properties != null;
            boolean that_present_properties = that.properties != null;
            if (this_present_properties || that_present_properties) {
                if (!this_present_properties || !that_present_properties || !this.properties.equals(that.properties)) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public int hashCode() {
            HashCodeBuilder builder = new HashCodeBuilder();
            boolean present_publisher = this.publisher != null;
            builder.append(present_publisher);
            if (present_publisher) {
                builder.append(this.publisher);
            }
            boolean present_callback = this.callback != null;
            builder.append(present_callback);
            if (present_callback) {
                builder.append(this.callback);
            }
            // The presence flag keeps an absent list and a present one from feeding the builder
            // the same input.
            boolean present_properties = this.properties != null;
            builder.append(present_properties);
            if (present_properties) {
                builder.append(this.properties);
            }
            return builder.toHashCode();
        }

        public int compareTo(Object otherObject) {
            if (!getClass().equals(otherObject.getClass())) {
                return getClass().getName().compareTo(otherObject.getClass().getName());
            }
            SubscribeArgs other = (SubscribeArgs) otherObject;
            int lastComparison;
            // Ordering is by publisher, then callback, then properties, each by presence before
            // value; a later field decides only when every earlier one ties.
            lastComparison = TBaseHelper.compareTo(this.publisher != null, other.publisher != null);
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (this.publisher != null) {
                lastComparison = TBaseHelper.compareTo(this.publisher, other.publisher);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            lastComparison = TBaseHelper.compareTo(this.callback != null, other.callback != null);
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (this.callback != null) {
                lastComparison = TBaseHelper.compareTo(this.callback, other.callback);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            lastComparison = TBaseHelper.compareTo(this.properties != null, other.properties != null);
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (this.properties != null) {
                lastComparison = TBaseHelper.compareTo(this.properties, other.properties);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            return 0;
        }

        /**
         * Each field is kept only when both its id and type match; otherwise it is skipped, so an
         * unexpected type leaves the field unchanged instead of failing.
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
                            this.publisher = new Description();
                            this.publisher.read(iprot);
                        } else {
                            TProtocolUtil.skip(iprot, field.type);
                        }
                        break;
                    case 2:
                        if (field.type == TType.STRUCT) {
                            this.callback = new Listener();
                            this.callback.read(iprot);
                        } else {
                            TProtocolUtil.skip(iprot, field.type);
                        }
                        break;
                    case 3:
                        if (field.type == TType.LIST) {
                            // The list header gives the element count, which presizes the
                            // ArrayList and bounds the loop. A count of 0 yields an empty list
                            // that still counts as set.
                            TList _list1 = iprot.readListBegin();
                            this.properties = new ArrayList<PropertyInfo>(_list1.size);
                            for (int _i2 = 0; _i2 < _list1.size; _i2++) {
                                PropertyInfo _elem3;
                                _elem3 = new PropertyInfo();
                                // Each element's read ends with its own validate, so one keyless
                                // entry aborts the whole args read with a TProtocolException.
                                _elem3.read(iprot);
                                this.properties.add(_elem3);
                            }
                            iprot.readListEnd();
                        } else {
                            TProtocolUtil.skip(iprot, field.type);
                        }
                        break;
                    default:
                        TProtocolUtil.skip(iprot, field.type);
                        break;
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            validate();
        }

        public void write(TProtocol oprot) throws TException {
            validate();
            oprot.writeStructBegin(new TStruct("SubscribeArgs"));
            if (this.publisher != null) {
                oprot.writeFieldBegin(PUBLISHER_FIELD_DESC);
                this.publisher.write(oprot);
                oprot.writeFieldEnd();
            }
            if (this.callback != null) {
                oprot.writeFieldBegin(CALLBACK_FIELD_DESC);
                this.callback.write(oprot);
                oprot.writeFieldEnd();
            }
            if (this.properties != null) {
                oprot.writeFieldBegin(PROPERTIES_FIELD_DESC);
                // The header declares STRUCT elements and the current size, and the elements
                // follow in list order. The size is taken before the loop, so the list must not
                // change while it is written.
                oprot.writeListBegin(new TList(TType.STRUCT, this.properties.size()));
                for (PropertyInfo _iter4 : this.properties) {
                    _iter4.write(oprot);
                }
                oprot.writeListEnd();
                oprot.writeFieldEnd();
            }
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

        @Override
        public String toString() {
            // Nested values print through their own toString, so output nests, for example
            // SubscribeArgs(properties:[PropertyInfo(key:k)]).
            StringBuilder sb = new StringBuilder("SubscribeArgs(");
            boolean first = true;
            if (this.publisher != null) {
                if (!first) {
                    sb.append(", ");
                }
                sb.append("publisher:").append(this.publisher);
                first = false;
            }
            if (this.callback != null) {
                if (!first) {
                    sb.append(", ");
                }
                sb.append("callback:").append(this.callback);
                first = false;
            }
            if (this.properties != null) {
                if (!first) {
                    sb.append(", ");
                }
                sb.append("properties:").append(this.properties);
                first = false;
            }
            return sb.append(")").toString();
        }

        /**
         * No argument is required; the only checks run inside PropertyInfo's own read and write.
         */
        public void validate() throws TException {
        }
    }

    /**
     * Reply of subscribe.
     */
    public static class SubscribeResult implements Serializable, TBase {
        /**
         * Id 0 is the return-value slot in every result struct of this service, and the Client
         * reads only that id.
         */
        private static final TField SUCCESS_FIELD_DESC = new TField("success", TType.STRUCT, (short) 0);
        /**
         * Null until read finds field 0 with type STRUCT; the Client treats null as a missing
         * result.
         */
        public SubscriptionReply success;

        public SubscribeResult() {
        }

        /**
         * Builds an independent SubscriptionReply through its copy constructor, so the copy can be
         * changed without touching other.
         */
        public SubscribeResult(SubscribeResult other) {
            if (other.success != null) {
                this.success = new SubscriptionReply(other.success);
            }
        }

        public SubscribeResult deepCopy() {
            return new SubscribeResult(this);
        }

        public SubscriptionReply getSuccess() {
            return this.success;
        }

        public void setSuccess(SubscriptionReply success) {
            this.success = success;
        }

        public void unsetSuccess() {
            this.success = null;
        }

        public boolean isSetSuccess() {
            return this.success != null;
        }

        public void setSuccessIsSet(boolean value) {
            if (!value) {
                this.success = null;
            }
        }

        @Override
        public boolean equals(Object that) {
            return that instanceof SubscribeResult && isEqualTo((SubscribeResult) that);
        }

        /** Fields match when both are absent, or both present and equal. */
        public boolean isEqualTo(SubscribeResult that) {
            if (that == null) {
                return false;
            }
            boolean this_present_success = this.success != null;
            boolean that_present_success = that.success != null;
            if (this_present_success || that_present_success) {
                if (!this_present_success || !that_present_success || !this.success.equals(that.success)) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public int hashCode() {
            HashCodeBuilder builder = new HashCodeBuilder();
            boolean present_success = this.success != null;
            builder.append(present_success);
            if (present_success) {
                builder.append(this.success);
            }
            return builder.toHashCode();
        }

        public int compareTo(Object otherObject) {
            if (!getClass().equals(otherObject.getClass())) {
                return getClass().getName().compareTo(otherObject.getClass().getName());
            }
            SubscribeResult other = (SubscribeResult) otherObject;
            int lastComparison;
            lastComparison = TBaseHelper.compareTo(this.success != null, other.success != null);
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (this.success != null) {
                lastComparison = TBaseHelper.compareTo(this.success, other.success);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            return 0;
        }

        /**
         * Only id 0 with type STRUCT is kept, and any other field in the reply is read past
         * without error.
         */
        public void read(TProtocol iprot) throws TException {
            iprot.readStructBegin();
            while (true) {
                TField field = iprot.readFieldBegin();
                if (field.type == TType.STOP) {
                    break;
                }
                switch (field.id) {
                    case 0:
                        if (field.type == TType.STRUCT) {
                            this.success = new SubscriptionReply();
                            this.success.read(iprot);
                        } else {
                            TProtocolUtil.skip(iprot, field.type);
                        }
                        break;
                    default:
                        TProtocolUtil.skip(iprot, field.type);
                        break;
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            validate();
        }

        /**
         * Writes field 0 only when success is set. An unset result goes out as an empty struct,
         * which a Client reading it turns into MISSING_RESULT.
         */
        public void write(TProtocol oprot) throws TException {
            validate();
            oprot.writeStructBegin(new TStruct("SubscribeResult"));
            if (this.success != null) {
                oprot.writeFieldBegin(SUCCESS_FIELD_DESC);
                this.success.write(oprot);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("SubscribeResult(");
            boolean first = true;
            if (this.success != null) {
                if (!first) {
                    sb.append(", ");
                }
                sb.append("success:").append(this.success);
                first = false;
            }
            return sb.append(")").toString();
        }

        public void validate() throws TException {
        }
    }

    /**
     * Arguments of reviewSubscription.
     */
    public static class ReviewSubscriptionArgs implements Serializable, TBase {
        /**
         * The id is field 1 with type STRING, matching case 1 in read.
         */
        private static final TField SUBSCRIPTION_ID_FIELD_DESC = new TField("subscriptionId", TType.STRING, (short) 1);
        /**
         * Nullable; a null id is not rejected and is simply left out of the written struct.
         */
        public String subscriptionId;

        public ReviewSubscriptionArgs() {
        }

        /**
         * Shares the id string; String is immutable, so the copy still behaves as independent.
         */
        public ReviewSubscriptionArgs(ReviewSubscriptionArgs other) {
            if (other.subscriptionId != null) {
                this.subscriptionId = other.subscriptionId;
            }
        }

        public ReviewSubscriptionArgs deepCopy() {
            return new ReviewSubscriptionArgs(this);
        }

        public String getSubscriptionId() {
            return this.subscriptionId;
        }

        public void setSubscriptionId(String subscriptionId) {
            this.subscriptionId = subscriptionId;
        }

        public void unsetSubscriptionId() {
            this.subscriptionId = null;
        }

        public boolean isSetSubscriptionId() {
            return this.subscriptionId != null;
        }

        public void setSubscriptionIdIsSet(boolean value) {
            if (!value) {
                this.subscriptionId = null;
            }
        }

        @Override
        public boolean equals(Object that) {
            return that instanceof ReviewSubscriptionArgs && isEqualTo((ReviewSubscriptionArgs) that);
        }

        /** Fields match when both are absent, or both present and equal. */
        public boolean isEqualTo(ReviewSubscriptionArgs that) {
            if (that == null) {
                return false;
            }
            boolean this_present_subscriptionId = this.subscriptionId != null;
            boolean that_present_subscriptionId = that.subscriptionId != null;
            if (this_present_subscriptionId || that_present_subscriptionId) {
                // Ids compare with String.equals, so case counts: abc and ABC differ.
                if (!this_present_subscriptionId || !that_present_subscriptionId || !this.subscriptionId.equals(that.subscriptionId)) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public int hashCode() {
            HashCodeBuilder builder = new HashCodeBuilder();
            boolean present_subscriptionId = this.subscriptionId != null;
            builder.append(present_subscriptionId);
            if (present_subscriptionId) {
                builder.append(this.subscriptionId);
            }
            return builder.toHashCode();
        }

        public int compareTo(Object otherObject) {
            if (!getClass().equals(otherObject.getClass())) {
                return getClass().getName().compareTo(otherObject.getClass().getName());
            }
            ReviewSubscriptionArgs other = (ReviewSubscriptionArgs) otherObject;
            int lastComparison;
            // An args without an id orders first; two ids then compare as strings.
            lastComparison = TBaseHelper.compareTo(this.subscriptionId != null, other.subscriptionId != null);
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (this.subscriptionId != null) {
                lastComparison = TBaseHelper.compareTo(this.subscriptionId, other.subscriptionId);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            return 0;
        }

        /**
         * Only field 1 of type STRING is taken. With another type it is skipped and the id keeps
         * its earlier value, which for a fresh instance is null.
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
                        if (field.type == TType.STRING) {
                            this.subscriptionId = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, field.type);
                        }
                        break;
                    default:
                        TProtocolUtil.skip(iprot, field.type);
                        break;
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            validate();
        }

        /**
         * validate does nothing here, so the output is either an empty struct or one holding field
         * 1.
         */
        public void write(TProtocol oprot) throws TException {
            validate();
            oprot.writeStructBegin(new TStruct("ReviewSubscriptionArgs"));
            if (this.subscriptionId != null) {
                oprot.writeFieldBegin(SUBSCRIPTION_ID_FIELD_DESC);
                oprot.writeString(this.subscriptionId);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("ReviewSubscriptionArgs(");
            boolean first = true;
            if (this.subscriptionId != null) {
                if (!first) {
                    sb.append(", ");
                }
                sb.append("subscriptionId:").append(this.subscriptionId);
                first = false;
            }
            return sb.append(")").toString();
        }

        public void validate() throws TException {
        }
    }

    /**
     * Reply of reviewSubscription.
     */
    public static class ReviewSubscriptionResult implements Serializable, TBase {
        /**
         * Same slot and type as SubscribeResult, so the two replies share one layout and differ
         * only in which call they answer.
         */
        private static final TField SUCCESS_FIELD_DESC = new TField("success", TType.STRUCT, (short) 0);
        public SubscriptionReply success;

        public ReviewSubscriptionResult() {
        }

        /**
         * Deep-copies success through SubscriptionReply's copy constructor; a null success stays
         * null.
         */
        public ReviewSubscriptionResult(ReviewSubscriptionResult other) {
            if (other.success != null) {
                this.success = new SubscriptionReply(other.success);
            }
        }

        public ReviewSubscriptionResult deepCopy() {
            return new ReviewSubscriptionResult(this);
        }

        public SubscriptionReply getSuccess() {
            return this.success;
        }

        public void setSuccess(SubscriptionReply success) {
            this.success = success;
        }

        public void unsetSuccess() {
            this.success = null;
        }

        public boolean isSetSuccess() {
            return this.success != null;
        }

        public void setSuccessIsSet(boolean value) {
            if (!value) {
                this.success = null;
            }
        }

        @Override
        public boolean equals(Object that) {
            return that instanceof ReviewSubscriptionResult && isEqualTo((ReviewSubscriptionResult) that);
        }

        /** Fields match when both are absent, or both present and equal. */
        public boolean isEqualTo(ReviewSubscriptionResult that) {
            if (that == null) {
                return false;
            }
            boolean this_present_success = this.success != null;
            boolean that_present_success = that.success != null;
            // Two results with no success are equal, so two failed replies cannot be told apart
            // this way.
            if (this_present_success || that_present_success) {
                if (!this_present_success || !that_present_success || !this.success.equals(that.success)) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public int hashCode() {
            HashCodeBuilder builder = new HashCodeBuilder();
            boolean present_success = this.success != null;
            builder.append(present_success);
            if (present_success) {
                builder.append(this.success);
            }
            return builder.toHashCode();
        }

        public int compareTo(Object otherObject) {
            if (!getClass().equals(otherObject.getClass())) {
                return getClass().getName().compareTo(otherObject.getClass().getName());
            }
            ReviewSubscriptionResult other = (ReviewSubscriptionResult) otherObject;
            int lastComparison;
            lastComparison = TBaseHelper.compareTo(this.success != null, other.success != null);
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (this.success != null) {
                lastComparison = TBaseHelper.compareTo(this.success, other.success);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            return 0;
        }

        /**
         * Reads field 0 only and does not clear success first; a fresh instance, as the Client
         * uses, starts with null.
         */
        public void read(TProtocol iprot) throws TException {
            iprot.readStructBegin();
            while (true) {
                TField field = iprot.readFieldBegin();
                if (field.type == TType.STOP) {
                    break;
                }
                switch (field.id) {
                    case 0:
                        if (field.type == TType.STRUCT) {
                            this.success = new SubscriptionReply();
                            this.success.read(iprot);
                        } else {
                            TProtocolUtil.skip(iprot, field.type);
                        }
                        break;
                    default:
                        TProtocolUtil.skip(iprot, field.type);
                        break;
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            validate();
        }

        public void write(TProtocol oprot) throws TException {
            // With validate empty, an unset success is written as an empty struct rather than
            // rejected.
            validate();
            oprot.writeStructBegin(new TStruct("ReviewSubscriptionResult"));
            if (this.success != null) {
                oprot.writeFieldBegin(SUCCESS_FIELD_DESC);
                this.success.write(oprot);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("ReviewSubscriptionResult(");
            boolean first = true;
            if (this.success != null) {
                if (!first) {
                    sb.append(", ");
                }
                sb.append("success:").append(this.success);
                first = false;
            }
            return sb.append(")").toString();
        }

        public void validate() throws TException {
        }
    }

    /**
     * Arguments of renewSubscription.
     */
    public static class RenewSubscriptionArgs implements Serializable, TBase {
        /**
         * Same id and type as the review and cancel args, so the three request bodies have one
         * layout.
         */
        private static final TField SUBSCRIPTION_ID_FIELD_DESC = new TField("subscriptionId", TType.STRING, (short) 1);
        public String subscriptionId;

        public RenewSubscriptionArgs() {
        }

        public RenewSubscriptionArgs(RenewSubscriptionArgs other) {
            if (other.subscriptionId != null) {
                this.subscriptionId = other.subscriptionId;
            }
        }

        public RenewSubscriptionArgs deepCopy() {
            return new RenewSubscriptionArgs(this);
        }

        public String getSubscriptionId() {
            return this.subscriptionId;
        }

        /**
         * No check is made on the value; any string, or null for absent, is accepted.
         */
        public void setSubscriptionId(String subscriptionId) {
            this.subscriptionId = subscriptionId;
        }

        public void unsetSubscriptionId() {
            this.subscriptionId = null;
        }

        public boolean isSetSubscriptionId() {
            return this.subscriptionId != null;
        }

        public void setSubscriptionIdIsSet(boolean value) {
            if (!value) {
                this.subscriptionId = null;
            }
        }

        @Override
        public boolean equals(Object that) {
            return that instanceof RenewSubscriptionArgs && isEqualTo((RenewSubscriptionArgs) that);
        }

        /** Fields match when both are absent, or both present and equal. */
        public boolean isEqualTo(RenewSubscriptionArgs that) {
            if (that == null) {
                return false;
            }
            boolean this_present_subscriptionId = this.subscriptionId != null;
            boolean that_present_subscriptionId = that.subscriptionId != null;
            // Absent on both sides counts as equal, so two args built with no id match.
            if (this_present_subscriptionId || that_present_subscriptionId) {
                if (!this_present_subscriptionId || !that_present_subscriptionId || !this.subscriptionId.equals(that.subscriptionId)) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public int hashCode() {
            HashCodeBuilder builder = new HashCodeBuilder();
            boolean present_subscriptionId = this.subscriptionId != null;
            builder.append(present_subscriptionId);
            if (present_subscriptionId) {
                builder.append(this.subscriptionId);
            }
            return builder.toHashCode();
        }

        public int compareTo(Object otherObject) {
            if (!getClass().equals(otherObject.getClass())) {
                return getClass().getName().compareTo(otherObject.getClass().getName());
            }
            RenewSubscriptionArgs other = (RenewSubscriptionArgs) otherObject;
            int lastComparison;
            lastComparison = TBaseHelper.compareTo(this.subscriptionId != null, other.subscriptionId != null);
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (this.subscriptionId != null) {
                lastComparison = TBaseHelper.compareTo(this.subscriptionId, other.subscriptionId);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            return 0;
        }

        /**
         * Reading does not clear subscriptionId, so reusing an instance keeps the old id when
         * field 1 is missing.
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
                        if (field.type == TType.STRING) {
                            this.subscriptionId = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, field.type);
                        }
                        break;
                    default:
                        TProtocolUtil.skip(iprot, field.type);
                        break;
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            validate();
        }

        /**
         * An unset id produces a struct with only the stop marker.
         */
        public void write(TProtocol oprot) throws TException {
            validate();
            oprot.writeStructBegin(new TStruct("RenewSubscriptionArgs"));
            if (this.subscriptionId != null) {
                oprot.writeFieldBegin(SUBSCRIPTION_ID_FIELD_DESC);
                oprot.writeString(this.subscriptionId);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("RenewSubscriptionArgs(");
            boolean first = true;
            if (this.subscriptionId != null) {
                if (!first) {
                    sb.append(", ");
                }
                sb.append("subscriptionId:").append(this.subscriptionId);
                first = false;
            }
            return sb.append(")").toString();
        }

        public void validate() throws TException {
        }
    }

    /**
     * Reply of renewSubscription.
     */
    public static class RenewSubscriptionResult implements Serializable, TBase {
        /**
         * Holds the reply to renewal in the same id 0 STRUCT slot as the other SubscriptionReply
         * results.
         */
        private static final TField SUCCESS_FIELD_DESC = new TField("success", TType.STRUCT, (short) 0);
        public SubscriptionReply success;

        public RenewSubscriptionResult() {
        }

        /**
         * Deep-copies success through SubscriptionReply's copy constructor so the two instances do
         * not share it.
         */
        public RenewSubscriptionResult(RenewSubscriptionResult other) {
            if (other.success != null) {
                this.success = new SubscriptionReply(other.success);
            }
        }

        public RenewSubscriptionResult deepCopy() {
            return new RenewSubscriptionResult(this);
        }

        public SubscriptionReply getSuccess() {
            return this.success;
        }

        public void setSuccess(SubscriptionReply success) {
            this.success = success;
        }

        public void unsetSuccess() {
            this.success = null;
        }

        public boolean isSetSuccess() {
            return this.success != null;
        }

        public void setSuccessIsSet(boolean value) {
            if (!value) {
                this.success = null;
            }
        }

        @Override
        public boolean equals(Object that) {
            return that instanceof RenewSubscriptionResult && isEqualTo((RenewSubscriptionResult) that);
        }

        /** Fields match when both are absent, or both present and equal. */
        public boolean isEqualTo(RenewSubscriptionResult that) {
            if (that == null) {
                return false;
            }
            boolean this_present_success = this.success != null;
            boolean that_present_success = that.success != null;
            if (this_present_success || that_present_success) {
                if (!this_present_success || !that_present_success || !this.success.equals(that.success)) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public int hashCode() {
            HashCodeBuilder builder = new HashCodeBuilder();
            boolean present_success = this.success != null;
            builder.append(present_success);
            if (present_success) {
                builder.append(this.success);
            }
            return builder.toHashCode();
        }

        public int compareTo(Object otherObject) {
            if (!getClass().equals(otherObject.getClass())) {
                return getClass().getName().compareTo(otherObject.getClass().getName());
            }
            RenewSubscriptionResult other = (RenewSubscriptionResult) otherObject;
            int lastComparison;
            lastComparison = TBaseHelper.compareTo(this.success != null, other.success != null);
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (this.success != null) {
                lastComparison = TBaseHelper.compareTo(this.success, other.success);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            return 0;
        }

        /**
         * Only id 0 of type STRUCT fills success; a reply holding other fields leaves it null,
         * which the Client reports as MISSING_RESULT.
         */
        public void read(TProtocol iprot) throws TException {
            iprot.readStructBegin();
            while (true) {
                TField field = iprot.readFieldBegin();
                if (field.type == TType.STOP) {
                    break;
                }
                switch (field.id) {
                    case 0:
                        if (field.type == TType.STRUCT) {
                            this.success = new SubscriptionReply();
                            this.success.read(iprot);
                        } else {
                            TProtocolUtil.skip(iprot, field.type);
                        }
                        break;
                    default:
                        TProtocolUtil.skip(iprot, field.type);
                        break;
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            validate();
        }

        /**
         * Field 0 is written only when success is set; otherwise just the stop marker follows the
         * struct header.
         */
        public void write(TProtocol oprot) throws TException {
            validate();
            oprot.writeStructBegin(new TStruct("RenewSubscriptionResult"));
            if (this.success != null) {
                oprot.writeFieldBegin(SUCCESS_FIELD_DESC);
                this.success.write(oprot);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("RenewSubscriptionResult(");
            boolean first = true;
            if (this.success != null) {
                if (!first) {
                    sb.append(", ");
                }
                sb.append("success:").append(this.success);
                first = false;
            }
            return sb.append(")").toString();
        }

        public void validate() throws TException {
        }
    }

    /**
     * Arguments of cancelSubscription.
     */
    public static class CancelSubscriptionArgs implements Serializable, TBase {
        /**
         * Third struct with the id as field 1 of type STRING; only the header's message name
         * separates cancel from review and renew.
         */
        private static final TField SUBSCRIPTION_ID_FIELD_DESC = new TField("subscriptionId", TType.STRING, (short) 1);
        public String subscriptionId;

        public CancelSubscriptionArgs() {
        }

        /**
         * The copy shares the immutable id string.
         */
        public CancelSubscriptionArgs(CancelSubscriptionArgs other) {
            if (other.subscriptionId != null) {
                this.subscriptionId = other.subscriptionId;
            }
        }

        public CancelSubscriptionArgs deepCopy() {
            return new CancelSubscriptionArgs(this);
        }

        public String getSubscriptionId() {
            return this.subscriptionId;
        }

        public void setSubscriptionId(String subscriptionId) {
            this.subscriptionId = subscriptionId;
        }

        public void unsetSubscriptionId() {
            this.subscriptionId = null;
        }

        public boolean isSetSubscriptionId() {
            return this.subscriptionId != null;
        }

        public void setSubscriptionIdIsSet(boolean value) {
            if (!value) {
                this.subscriptionId = null;
            }
        }

        @Override
        public boolean equals(Object that) {
            return that instanceof CancelSubscriptionArgs && isEqualTo((CancelSubscriptionArgs) that);
        }

        /** Fields match when both are absent, or both present and equal. */
        public boolean isEqualTo(CancelSubscriptionArgs that) {
            if (that == null) {
                return false;
            }
            boolean this_present_subscriptionId = this.subscriptionId != null;
            boolean that_present_subscriptionId = that.subscriptionId != null;
            if (this_present_subscriptionId || that_present_subscriptionId) {
                if (!this_present_subscriptionId || !that_present_subscriptionId || !this.subscriptionId.equals(that.subscriptionId)) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public int hashCode() {
            HashCodeBuilder builder = new HashCodeBuilder();
            boolean present_subscriptionId = this.subscriptionId != null;
            builder.append(present_subscriptionId);
            if (present_subscriptionId) {
                builder.append(this.subscriptionId);
            }
            return builder.toHashCode();
        }

        public int compareTo(Object otherObject) {
            if (!getClass().equals(otherObject.getClass())) {
                return getClass().getName().compareTo(otherObject.getClass().getName());
            }
            CancelSubscriptionArgs other = (CancelSubscriptionArgs) otherObject;
            int lastComparison;
            // A missing id orders before any present one.
            lastComparison = TBaseHelper.compareTo(this.subscriptionId != null, other.subscriptionId != null);
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (this.subscriptionId != null) {
                lastComparison = TBaseHelper.compareTo(this.subscriptionId, other.subscriptionId);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            return 0;
        }

        /**
         * As with the other args, an id of the wrong type is skipped rather than rejected.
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
                        if (field.type == TType.STRING) {
                            this.subscriptionId = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, field.type);
                        }
                        break;
                    default:
                        TProtocolUtil.skip(iprot, field.type);
                        break;
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            validate();
        }

        /**
         * A null id is left out, so the request body can be an empty struct.
         */
        public void write(TProtocol oprot) throws TException {
            validate();
            oprot.writeStructBegin(new TStruct("CancelSubscriptionArgs"));
            if (this.subscriptionId != null) {
                oprot.writeFieldBegin(SUBSCRIPTION_ID_FIELD_DESC);
                oprot.writeString(this.subscriptionId);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("CancelSubscriptionArgs(");
            boolean first = true;
            if (this.subscriptionId != null) {
                if (!first) {
                    sb.append(", ");
                }
                sb.append("subscriptionId:").append(this.subscriptionId);
                first = false;
            }
            return sb.append(")").toString();
        }

        public void validate() throws TException {
        }
    }

    /**
     * Reply of cancelSubscription.
     */
    public static class CancelSubscriptionResult implements Serializable, TBase {
        /**
         * Unlike the other results, success travels as an I32 holding the enum's number rather
         * than as a struct.
         */
        private static final TField SUCCESS_FIELD_DESC = new TField("success", TType.I32, (short) 0);
        public RegistrationResult success;

        public CancelSubscriptionResult() {
        }

        /**
         * Copies the reference only; no RegistrationResult copy constructor is used, unlike the
         * struct-valued results.
         */
        public CancelSubscriptionResult(CancelSubscriptionResult other) {
            if (other.success != null) {
                this.success = other.success;
            }
        }

        public CancelSubscriptionResult deepCopy() {
            return new CancelSubscriptionResult(this);
        }

        public RegistrationResult getSuccess() {
            return this.success;
        }

        public void setSuccess(RegistrationResult success) {
            this.success = success;
        }

        public void unsetSuccess() {
            this.success = null;
        }

        public boolean isSetSuccess() {
            return this.success != null;
        }

        public void setSuccessIsSet(boolean value) {
            if (!value) {
                this.success = null;
            }
        }

        @Override
        public boolean equals(Object that) {
            return that instanceof CancelSubscriptionResult && isEqualTo((CancelSubscriptionResult) that);
        }

        /** Fields match when both are absent, or both present and equal. */
        public boolean isEqualTo(CancelSubscriptionResult that) {
            if (that == null) {
                return false;
            }
            boolean this_present_success = this.success != null;
            boolean that_present_success = that.success != null;
            if (this_present_success || that_present_success) {
                if (!this_present_success || !that_present_success || !this.success.equals(that.success)) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public int hashCode() {
            HashCodeBuilder builder = new HashCodeBuilder();
            boolean present_success = this.success != null;
            builder.append(present_success);
            if (present_success) {
                // Hashes the number from getValue, so two results holding the same constant hash
                // alike.
                builder.append(this.success.getValue());
            }
            return builder.toHashCode();
        }

        public int compareTo(Object otherObject) {
            if (!getClass().equals(otherObject.getClass())) {
                return getClass().getName().compareTo(otherObject.getClass().getName());
            }
            CancelSubscriptionResult other = (CancelSubscriptionResult) otherObject;
            int lastComparison;
            lastComparison = TBaseHelper.compareTo(this.success != null, other.success != null);
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (this.success != null) {
                lastComparison = TBaseHelper.compareTo(this.success, other.success);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            return 0;
        }

        public void read(TProtocol iprot) throws TException {
            iprot.readStructBegin();
            while (true) {
                TField field = iprot.readFieldBegin();
                if (field.type == TType.STOP) {
                    break;
                }
                switch (field.id) {
                    case 0:
                        // The i32 is mapped back through RegistrationResult.findByValue. Whatever
                        // that returns becomes success, and if it is null the Client reports
                        // MISSING_RESULT.
                        if (field.type == TType.I32) {
                            this.success = RegistrationResult.findByValue(iprot.readI32());
                        } else {
                            TProtocolUtil.skip(iprot, field.type);
                        }
                        break;
                    default:
                        TProtocolUtil.skip(iprot, field.type);
                        break;
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            validate();
        }

        public void write(TProtocol oprot) throws TException {
            validate();
            oprot.writeStructBegin(new TStruct("CancelSubscriptionResult"));
            if (this.success != null) {
                oprot.writeFieldBegin(SUCCESS_FIELD_DESC);
                // Writes the enum's number, the inverse of the findByValue lookup in read.
                oprot.writeI32(this.success.getValue());
                oprot.writeFieldEnd();
            }
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("CancelSubscriptionResult(");
            boolean first = true;
            if (this.success != null) {
                if (!first) {
                    sb.append(", ");
                }
                sb.append("success:").append(this.success);
                first = false;
            }
            return sb.append(")").toString();
        }

        /**
         * Nothing is required, so an unset success passes both read and write.
         */
        public void validate() throws TException {
        }
    }

}
