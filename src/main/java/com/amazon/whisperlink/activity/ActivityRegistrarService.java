/*
 * Defines the wire contract for the activity registrar: an interface of five remote operations, a
 * client stub that serializes each call onto an output protocol and reads the matching reply, and
 * a processor that reads a call, invokes an implementation of the interface and writes the reply.
 * Each operation has an args struct and, except for getCurrentActivities, which gets no reply, a
 * result struct. Both sides use the same struct classes, so field ids and types must stay
 * identical. The client's sequence counter ties each reply to the request that produced it.
 */
package com.amazon.whisperlink.activity;

import com.amazon.whisperlink.discovery2.Device;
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

/**
 * Serves only as a namespace for the nested types; it holds no state or methods of its own.
 */
@SuppressWarnings("all") public class ActivityRegistrarService {

  /**
   * Operations that the client stub implements by sending messages and that the processor
   * dispatches to on the receiving side.
   */
  public interface ActivityRegistrarIface {

    /**
     * No reply is exchanged for this operation: the client returns after flushing and the
     * processor writes nothing back, so its return says nothing about how the server handled it.
     */
    public void getCurrentActivities(Listener callback) throws TException;

    /**
     * A null return cannot reach the caller over the wire, because the result struct omits a null
     * field and the client then throws MISSING_RESULT.
     */
    public ActivityProviderSubscription subscribeToChanges(Listener subscriber) throws TException;

    public ActivityProviderSubscription renewSubscription(String subscriptionId) throws TException;

    /**
     * Has no return value, yet the client still waits for and reads an empty reply, so a normal
     * return means the server answered without an exception.
     */
    public void cancelSubscription(String subscriptionId) throws TException;

    /**
     * Outcomes such as a missing activity or missing permission come back as ActivityChangeResult
     * values rather than as exceptions.
     */
    public ActivityChangeResult changeActivityAccessLevel(Device requester, BasicActivityKey key, AccessLevel newAccessLevel) throws TException;

  }

  /**
   * Each call writes a CALL message, flushes, then (except getCurrentActivities) blocks reading
   * the reply before returning; replies are matched only against the latest sequence id, so calls
   * on one instance are expected to run one at a time.
   */
  public static class ActivityRegistrarClient implements ActivityRegistrarIface, TServiceClient {
    /**
     * Builds client stubs from protocols; the one-argument form uses the same protocol for both
     * directions, as with a duplex transport.
     */
    public static class ActivityRegistrarClientFactory implements TServiceClientFactory<ActivityRegistrarClient> {
      public ActivityRegistrarClientFactory() {}
      public ActivityRegistrarClient getClient(TProtocol prot) {
        return new ActivityRegistrarClient(prot, prot);
      }
      public ActivityRegistrarClient getClient(TProtocol iprot, TProtocol oprot) {
        return new ActivityRegistrarClient(iprot, oprot);
      }
    }

    public ActivityRegistrarClient(TProtocol iprot, TProtocol oprot)
    {
      iprot_ = iprot;
      oprot_ = oprot;
    }

    /**
     * Reply source and request sink; they are the same object when built through
     * getClient(TProtocol).
     */
    protected TProtocol iprot_;
    protected TProtocol oprot_;

    /**
     * Last sequence id sent; it starts at 0 so the first call carries 1, and every call
     * pre-increments it, including getCurrentActivities. Past Integer.MAX_VALUE it wraps to a
     * negative number, which still works because replies are compared by equality.
     */
    protected int seqid_;

    public TProtocol getInputProtocol()
    {
      return this.iprot_;
    }

    public TProtocol getOutputProtocol()
    {
      return this.oprot_;
    }

    /**
     * Writes the call and flushes but reads nothing back, so only local write or transport
     * failures throw here; a server-side failure for this call is not reported.
     */
    public void getCurrentActivities(Listener callback) throws TException
    {
      oprot_.writeMessageBegin(new TMessage("getCurrentActivities", TMessageType.CALL, ++seqid_));
      GetCurrentActivitiesArgs args = new GetCurrentActivitiesArgs();
      args.callback = callback;
      args.write(oprot_);
      oprot_.writeMessageEnd();
      oprot_.getTransport().flush();

    }

    public ActivityProviderSubscription subscribeToChanges(Listener subscriber) throws TException
    {
      oprot_.writeMessageBegin(new TMessage("subscribeToChanges", TMessageType.CALL, ++seqid_));
      SubscribeToChangesArgs args = new SubscribeToChangesArgs();
      args.subscriber = subscriber;
      args.write(oprot_);
      oprot_.writeMessageEnd();
      oprot_.getTransport().flush();

      // The header is checked for EXCEPTION first because such a reply carries a
      // TApplicationException body instead of the result struct; that body is read and the message
      // ended before rethrowing, so the input is positioned at the next message.
      TMessage msg = iprot_.readMessageBegin();
      if (msg.type == TMessageType.EXCEPTION) {
        TApplicationException x = TApplicationException.read(iprot_);
        iprot_.readMessageEnd();
        throw x;
      }
      // An id other than the one just sent means the reply belongs to another request; for
      // example, sent 4 and received 3 throws BAD_SEQUENCE_ID without reading the body.
      if (msg.seqid != seqid_) {
        throw new TApplicationException(TApplicationException.BAD_SEQUENCE_ID, "subscribeToChanges failed: out of sequence response");
      }
      SubscribeToChangesResult result = new SubscribeToChangesResult();
      result.read(iprot_);
      iprot_.readMessageEnd();
      // success stays null when the reply lacks field 0 or field 0 is not a struct, and that case
      // is reported as MISSING_RESULT instead of returning null.
      if (result.success != null) {
        return result.success;
      }
      throw new TApplicationException(TApplicationException.MISSING_RESULT, "subscribeToChanges failed: unknown result");
    }

    /**
     * Same write, flush, read and check sequence as subscribeToChanges, carrying only the id
     * string; a null id is left out of the args struct and the server sees a null subscriptionId.
     */
    public ActivityProviderSubscription renewSubscription(String subscriptionId) throws TException
    {
      oprot_.writeMessageBegin(new TMessage("renewSubscription", TMessageType.CALL, ++seqid_));
      RenewSubscriptionArgs args = new RenewSubscriptionArgs();
      args.subscriptionId = subscriptionId;
      args.write(oprot_);
      oprot_.writeMessageEnd();
      oprot_.getTransport().flush();

      TMessage msg = iprot_.readMessageBegin();
      if (msg.type == TMessageType.EXCEPTION) {
        TApplicationException x = TApplicationException.read(iprot_);
        iprot_.readMessageEnd();
        throw x;
      }
      if (msg.seqid != seqid_) {
        throw new TApplicationException(TApplicationException.BAD_SEQUENCE_ID, "renewSubscription failed: out of sequence response");
      }
      RenewSubscriptionResult result = new RenewSubscriptionResult();
      result.read(iprot_);
      iprot_.readMessageEnd();
      if (result.success != null) {
        return result.success;
      }
      throw new TApplicationException(TApplicationException.MISSING_RESULT, "renewSubscription failed: unknown result");
    }

    public void cancelSubscription(String subscriptionId) throws TException
    {
      oprot_.writeMessageBegin(new TMessage("cancelSubscription", TMessageType.CALL, ++seqid_));
      CancelSubscriptionArgs args = new CancelSubscriptionArgs();
      args.subscriptionId = subscriptionId;
      args.write(oprot_);
      oprot_.writeMessageEnd();
      oprot_.getTransport().flush();

      TMessage msg = iprot_.readMessageBegin();
      if (msg.type == TMessageType.EXCEPTION) {
        TApplicationException x = TApplicationException.read(iprot_);
        iprot_.readMessageEnd();
        throw x;
      }
      if (msg.seqid != seqid_) {
        throw new TApplicationException(TApplicationException.BAD_SEQUENCE_ID, "cancelSubscription failed: out of sequence response");
      }
      // The result struct has no fields, so reading it only consumes and discards whatever the
      // server sent; there is no value to check, and reaching the return means the reply was not
      // an exception.
      CancelSubscriptionResult result = new CancelSubscriptionResult();
      result.read(iprot_);
      iprot_.readMessageEnd();
      return;
    }

    public ActivityChangeResult changeActivityAccessLevel(Device requester, BasicActivityKey key, AccessLevel newAccessLevel) throws TException
    {
      // Each of the three arguments is written only if non-null; an omitted one arrives as null at
      // the processor.
      oprot_.writeMessageBegin(new TMessage("changeActivityAccessLevel", TMessageType.CALL, ++seqid_));
      ChangeActivityAccessLevelArgs args = new ChangeActivityAccessLevelArgs();
      args.requester = requester;
      args.key = key;
      args.newAccessLevel = newAccessLevel;
      args.write(oprot_);
      oprot_.writeMessageEnd();
      oprot_.getTransport().flush();

      TMessage msg = iprot_.readMessageBegin();
      if (msg.type == TMessageType.EXCEPTION) {
        TApplicationException x = TApplicationException.read(iprot_);
        iprot_.readMessageEnd();
        throw x;
      }
      if (msg.seqid != seqid_) {
        throw new TApplicationException(TApplicationException.BAD_SEQUENCE_ID, "changeActivityAccessLevel failed: out of sequence response");
      }
      ChangeActivityAccessLevelResult result = new ChangeActivityAccessLevelResult();
      result.read(iprot_);
      iprot_.readMessageEnd();
      // The result code arrives as an integer decoded by ActivityChangeResult.fromValue; an
      // unknown code ends up here as null and is reported as MISSING_RESULT.
      if (result.success != null) {
        return result.success;
      }
      throw new TApplicationException(TApplicationException.MISSING_RESULT, "changeActivityAccessLevel failed: unknown result");
    }

  }
  /**
   * Handles one incoming message per call: the message name is compared with the five operation
   * names, the wrapped implementation is invoked, and the REPLY is written with the request's
   * sequence id.
   */
  public static class ActivityRegistrarProcessor<I extends ActivityRegistrarIface> implements TProcessor {
    private ActivityRegistrarIface iface;
    public ActivityRegistrarProcessor(ActivityRegistrarIface iface)
    {
      this.iface = iface;
    }

    public boolean process(TProtocol iprot, TProtocol oprot) throws TException
    {
      // Passes null so that processMessage reads the message header itself.
      return processMessage(iprot, oprot, null);
    }

    /**
     * nextMsg lets a caller that has already consumed the header hand it in. Returns true after a
     * dispatched or rejected call and false after a protocol error reply. Any other exception from
     * the implementation, TException or runtime, leaves this method with no reply written.
     */
    public boolean processMessage(TProtocol iprot, TProtocol oprot, TMessage nextMsg) throws TException {
      TMessage msg = nextMsg == null ? iprot.readMessageBegin() : nextMsg;
      // Kept so every reply, error replies included, echoes the caller's id, which the client
      // compares against its own counter.
      int seqId = msg.seqid;
      try {
        // Arguments are fully read and the message ended before the implementation runs; no reply
        // is written for this operation, matching the client, which reads none.
        if (msg.name.equals("getCurrentActivities")) {
          GetCurrentActivitiesArgs args = new GetCurrentActivitiesArgs();
          args.read(iprot);
          iprot.readMessageEnd();
          iface.getCurrentActivities(args.callback);
          return true;
        }
        if (msg.name.equals("subscribeToChanges")) {
          SubscribeToChangesArgs args = new SubscribeToChangesArgs();
          args.read(iprot);
          iprot.readMessageEnd();
          SubscribeToChangesResult result = new SubscribeToChangesResult();
          // If the implementation returns null, the result struct below is written without field
          // 0, and the client turns that into MISSING_RESULT.
          result.success = iface.subscribeToChanges(args.subscriber);
          oprot.writeMessageBegin(new TMessage("subscribeToChanges", TMessageType.REPLY, seqId));
          result.write(oprot);
          oprot.writeMessageEnd();
          oprot.getTransport().flush();
          return true;
        }
        if (msg.name.equals("renewSubscription")) {
          RenewSubscriptionArgs args = new RenewSubscriptionArgs();
          args.read(iprot);
          iprot.readMessageEnd();
          RenewSubscriptionResult result = new RenewSubscriptionResult();
          result.success = iface.renewSubscription(args.subscriptionId);
          oprot.writeMessageBegin(new TMessage("renewSubscription", TMessageType.REPLY, seqId));
          result.write(oprot);
          oprot.writeMessageEnd();
          oprot.getTransport().flush();
          return true;
        }
        if (msg.name.equals("cancelSubscription")) {
          CancelSubscriptionArgs args = new CancelSubscriptionArgs();
          args.read(iprot);
          iprot.readMessageEnd();
          // The empty result is still written because the client blocks waiting for a reply to
          // cancelSubscription.
          CancelSubscriptionResult result = new CancelSubscriptionResult();
          iface.cancelSubscription(args.subscriptionId);
          oprot.writeMessageBegin(new TMessage("cancelSubscription", TMessageType.REPLY, seqId));
          result.write(oprot);
          oprot.writeMessageEnd();
          oprot.getTransport().flush();
          return true;
        }
        if (msg.name.equals("changeActivityAccessLevel")) {
          ChangeActivityAccessLevelArgs args = new ChangeActivityAccessLevelArgs();
          args.read(iprot);
          iprot.readMessageEnd();
          ChangeActivityAccessLevelResult result = new ChangeActivityAccessLevelResult();
          // args.newAccessLevel is null when the request omitted field 3 or sent an integer other
          // than 0, 1 or 2, and the implementation receives that null.
          result.success = iface.changeActivityAccessLevel(args.requester, args.key, args.newAccessLevel);
          oprot.writeMessageBegin(new TMessage("changeActivityAccessLevel", TMessageType.REPLY, seqId));
          result.write(oprot);
          oprot.writeMessageEnd();
          oprot.getTransport().flush();
          return true;
        }
        // For an unknown name the argument struct is skipped unread so the input stays aligned,
        // then an UNKNOWN_METHOD exception reply with the same sequence id is sent; for example, a
        // call named foo yields "Invalid method name: 'foo'".
        TProtocolUtil.skip(iprot, TType.STRUCT);
        iprot.readMessageEnd();
        TApplicationException x = new TApplicationException(TApplicationException.UNKNOWN_METHOD, "Invalid method name: '"+msg.name+"'");
        oprot.writeMessageBegin(new TMessage(msg.name, TMessageType.EXCEPTION, msg.seqid));
        x.write(oprot);
        oprot.writeMessageEnd();
        oprot.getTransport().flush();
        return true;
      } catch (TProtocolException e) {
        iprot.readMessageEnd();
        TApplicationException x = new TApplicationException(TApplicationException.PROTOCOL_ERROR, e.getMessage());
        oprot.writeMessageBegin(new TMessage(msg.name, TMessageType.EXCEPTION, seqId));
        x.write(oprot);
        oprot.writeMessageEnd();
        oprot.getTransport().flush();
      }
      return false;
    }

  }

  /**
   * Wire form of getCurrentActivities' single argument, a Listener in struct field 1; the client
   * fills and writes it, the processor reads it back.
   */
  @SuppressWarnings("unused") public static class GetCurrentActivitiesArgs implements Serializable {
    private static final TStruct __getCurrentActivities_args = new TStruct("getCurrentActivities_args");
    private static final TField __CALLBACK_FIELD = new TField("callback", TType.STRUCT, (short)1);

    public Listener callback;

    public GetCurrentActivitiesArgs() {
    }

    public GetCurrentActivitiesArgs(Listener callback) {
      this.callback = callback;
    }

    /**
     * Reads fields until STOP, keeping field 1 only when it is a struct; any other id, or field 1
     * with another type, is skipped, so extra fields are tolerated and a missing field leaves
     * callback null.
     */
    public void read(TProtocol iprot) throws TException {
      TField __field;
      iprot.readStructBegin();
      while (true)
      {
        __field = iprot.readFieldBegin();
        if (__field.type == TType.STOP) { 
          break;
        }
        switch (__field.id)
        {
          case 1: 
            if (__field.type == TType.STRUCT) {
              // A new Listener is created on each read, so the value never carries over nested
              // state from an earlier message.
              this.callback = new Listener();
              this.callback.read(iprot);
            } else { 
              TProtocolUtil.skip(iprot, __field.type);
            }
            break;
          default: 
            TProtocolUtil.skip(iprot, __field.type);
            break;
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

    }

    /**
     * A null callback is omitted rather than written, and the STOP marker is always written so the
     * reader's field loop ends.
     */
    public void write(TProtocol oprot) throws TException {
      oprot.writeStructBegin(__getCurrentActivities_args);

      if (this.callback != null) {
        oprot.writeFieldBegin(__CALLBACK_FIELD);
        this.callback.write(oprot);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }
  /**
   * Same layout and read/write rules as GetCurrentActivitiesArgs, with the Listener in field 1
   * named subscriber.
   */
  @SuppressWarnings("unused") public static class SubscribeToChangesArgs implements Serializable {
    private static final TStruct __subscribeToChanges_args = new TStruct("subscribeToChanges_args");
    private static final TField __SUBSCRIBER_FIELD = new TField("subscriber", TType.STRUCT, (short)1);

    public Listener subscriber;

    public SubscribeToChangesArgs() {
    }

    public SubscribeToChangesArgs(Listener subscriber) {
      this.subscriber = subscriber;
    }

    public void read(TProtocol iprot) throws TException {
      TField __field;
      iprot.readStructBegin();
      while (true)
      {
        __field = iprot.readFieldBegin();
        if (__field.type == TType.STOP) { 
          break;
        }
        switch (__field.id)
        {
          case 1: 
            if (__field.type == TType.STRUCT) {
              this.subscriber = new Listener();
              this.subscriber.read(iprot);
            } else { 
              TProtocolUtil.skip(iprot, __field.type);
            }
            break;
          default: 
            TProtocolUtil.skip(iprot, __field.type);
            break;
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

    }

    public void write(TProtocol oprot) throws TException {
      oprot.writeStructBegin(__subscribeToChanges_args);

      if (this.subscriber != null) {
        oprot.writeFieldBegin(__SUBSCRIBER_FIELD);
        this.subscriber.write(oprot);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }
  /**
   * Reply body for subscribeToChanges; the return value sits in field id 0, the id every result
   * struct here uses for success.
   */
  @SuppressWarnings("unused") public static class SubscribeToChangesResult implements Serializable {
    private static final TStruct __subscribeToChanges_result = new TStruct("subscribeToChanges_result");
    private static final TField __SUCCESS_FIELD = new TField("success", TType.STRUCT, (short)0);

    public ActivityProviderSubscription success;

    public SubscribeToChangesResult() {
    }

    public SubscribeToChangesResult(ActivityProviderSubscription success) {
      this.success = success;
    }

    public void read(TProtocol iprot) throws TException {
      TField __field;
      iprot.readStructBegin();
      while (true)
      {
        __field = iprot.readFieldBegin();
        if (__field.type == TType.STOP) { 
          break;
        }
        switch (__field.id)
        {
          case 0: 
            if (__field.type == TType.STRUCT) {
              this.success = new ActivityProviderSubscription();
              this.success.read(iprot);
            } else { 
              TProtocolUtil.skip(iprot, __field.type);
            }
            break;
          default: 
            TProtocolUtil.skip(iprot, __field.type);
            break;
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

    }

    /**
     * A null success produces an empty struct containing only STOP.
     */
    public void write(TProtocol oprot) throws TException {
      oprot.writeStructBegin(__subscribeToChanges_result);

      if (this.success != null) {
        oprot.writeFieldBegin(__SUCCESS_FIELD);
        this.success.write(oprot);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }
  /**
   * Carries the subscription id as string field 1 for renewSubscription.
   */
  @SuppressWarnings("unused") public static class RenewSubscriptionArgs implements Serializable {
    private static final TStruct __renewSubscription_args = new TStruct("renewSubscription_args");
    private static final TField __SUBSCRIPTION_ID_FIELD = new TField("subscriptionId", TType.STRING, (short)1);

    public String subscriptionId;

    public RenewSubscriptionArgs() {
    }

    public RenewSubscriptionArgs(String subscriptionId) {
      this.subscriptionId = subscriptionId;
    }

    /**
     * Only a STRING-typed field 1 is kept; field 1 of another type, or any other id, is skipped,
     * and subscriptionId stays null if nothing matched.
     */
    public void read(TProtocol iprot) throws TException {
      TField __field;
      iprot.readStructBegin();
      while (true)
      {
        __field = iprot.readFieldBegin();
        if (__field.type == TType.STOP) { 
          break;
        }
        switch (__field.id)
        {
          case 1: 
            if (__field.type == TType.STRING) {
              this.subscriptionId = iprot.readString();
            } else { 
              TProtocolUtil.skip(iprot, __field.type);
            }
            break;
          default: 
            TProtocolUtil.skip(iprot, __field.type);
            break;
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

    }

    /**
     * A null id is omitted, so the reader sees the field as absent.
     */
    public void write(TProtocol oprot) throws TException {
      oprot.writeStructBegin(__renewSubscription_args);

      if (this.subscriptionId != null) {
        oprot.writeFieldBegin(__SUBSCRIPTION_ID_FIELD);
        oprot.writeString(this.subscriptionId);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }
  /**
   * Same shape as SubscribeToChangesResult: the renewed ActivityProviderSubscription as struct
   * field 0.
   */
  @SuppressWarnings("unused") public static class RenewSubscriptionResult implements Serializable {
    private static final TStruct __renewSubscription_result = new TStruct("renewSubscription_result");
    private static final TField __SUCCESS_FIELD = new TField("success", TType.STRUCT, (short)0);

    public ActivityProviderSubscription success;

    public RenewSubscriptionResult() {
    }

    public RenewSubscriptionResult(ActivityProviderSubscription success) {
      this.success = success;
    }

    public void read(TProtocol iprot) throws TException {
      TField __field;
      iprot.readStructBegin();
      while (true)
      {
        __field = iprot.readFieldBegin();
        if (__field.type == TType.STOP) { 
          break;
        }
        switch (__field.id)
        {
          case 0: 
            if (__field.type == TType.STRUCT) {
              // A new subscription object is created and filled from the nested struct each time a
              // struct-typed field 0 is seen.
              this.success = new ActivityProviderSubscription();
              this.success.read(iprot);
            } else { 
              TProtocolUtil.skip(iprot, __field.type);
            }
            break;
          default: 
            TProtocolUtil.skip(iprot, __field.type);
            break;
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

    }

    public void write(TProtocol oprot) throws TException {
      oprot.writeStructBegin(__renewSubscription_result);

      if (this.success != null) {
        oprot.writeFieldBegin(__SUCCESS_FIELD);
        this.success.write(oprot);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }
  /**
   * Same single-string layout and rules as RenewSubscriptionArgs, used by cancelSubscription.
   */
  @SuppressWarnings("unused") public static class CancelSubscriptionArgs implements Serializable {
    private static final TStruct __cancelSubscription_args = new TStruct("cancelSubscription_args");
    private static final TField __SUBSCRIPTION_ID_FIELD = new TField("subscriptionId", TType.STRING, (short)1);

    public String subscriptionId;

    public CancelSubscriptionArgs() {
    }

    public CancelSubscriptionArgs(String subscriptionId) {
      this.subscriptionId = subscriptionId;
    }

    public void read(TProtocol iprot) throws TException {
      TField __field;
      iprot.readStructBegin();
      while (true)
      {
        __field = iprot.readFieldBegin();
        if (__field.type == TType.STOP) { 
          break;
        }
        switch (__field.id)
        {
          case 1: 
            if (__field.type == TType.STRING) {
              this.subscriptionId = iprot.readString();
            } else { 
              TProtocolUtil.skip(iprot, __field.type);
            }
            break;
          default: 
            TProtocolUtil.skip(iprot, __field.type);
            break;
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

    }

    public void write(TProtocol oprot) throws TException {
      oprot.writeStructBegin(__cancelSubscription_args);

      if (this.subscriptionId != null) {
        oprot.writeFieldBegin(__SUBSCRIPTION_ID_FIELD);
        oprot.writeString(this.subscriptionId);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }
  /**
   * Reply body with no fields, giving cancelSubscription a reply to read even though it returns
   * nothing.
   */
  @SuppressWarnings("unused") public static class CancelSubscriptionResult implements Serializable {
    private static final TStruct __cancelSubscription_result = new TStruct("cancelSubscription_result");

    public CancelSubscriptionResult() {
    }

    /**
     * With no declared fields, anything a peer sends goes to the default branch and is skipped
     * until STOP.
     */
    public void read(TProtocol iprot) throws TException {
      TField __field;
      iprot.readStructBegin();
      while (true)
      {
        __field = iprot.readFieldBegin();
        if (__field.type == TType.STOP) { 
          break;
        }
        switch (__field.id)
        {
          default: 
            TProtocolUtil.skip(iprot, __field.type);
            break;
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

    }

    /**
     * Writes only an empty struct terminated by STOP.
     */
    public void write(TProtocol oprot) throws TException {
      oprot.writeStructBegin(__cancelSubscription_result);

      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }
  /**
   * Three arguments as fields 1 to 3: the requester device and the activity key as nested structs,
   * and the access level as its integer value.
   */
  @SuppressWarnings("unused") public static class ChangeActivityAccessLevelArgs implements Serializable {
    private static final TStruct __changeActivityAccessLevel_args = new TStruct("changeActivityAccessLevel_args");
    private static final TField __REQUESTER_FIELD = new TField("requester", TType.STRUCT, (short)1);
    private static final TField __KEY_FIELD = new TField("key", TType.STRUCT, (short)2);
    private static final TField __NEW_ACCESS_LEVEL_FIELD = new TField("newAccessLevel", TType.I32, (short)3);

    public Device requester;
    public BasicActivityKey key;
    public AccessLevel newAccessLevel;

    public ChangeActivityAccessLevelArgs() {
    }

    public ChangeActivityAccessLevelArgs(Device requester, BasicActivityKey key, AccessLevel newAccessLevel) {
      this.requester = requester;
      this.key = key;
      this.newAccessLevel = newAccessLevel;
    }

    public void read(TProtocol iprot) throws TException {
      TField __field;
      iprot.readStructBegin();
      while (true)
      {
        __field = iprot.readFieldBegin();
        if (__field.type == TType.STOP) { 
          break;
        }
        switch (__field.id)
        {
          case 1: 
            if (__field.type == TType.STRUCT) {
              this.requester = new Device();
              this.requester.read(iprot);
            } else { 
              TProtocolUtil.skip(iprot, __field.type);
            }
            break;
          case 2: 
            if (__field.type == TType.STRUCT) {
              this.key = new BasicActivityKey();
              this.key.read(iprot);
            } else { 
              TProtocolUtil.skip(iprot, __field.type);
            }
            break;
          case 3: 
            if (__field.type == TType.I32) {
              // fromValue returns null for anything but 0, 1 or 2, so for example 5 leaves
              // newAccessLevel null, the same as an absent field.
              this.newAccessLevel = AccessLevel.fromValue(iprot.readI32());
            } else { 
              TProtocolUtil.skip(iprot, __field.type);
            }
            break;
          default: 
            TProtocolUtil.skip(iprot, __field.type);
            break;
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

    }

    /**
     * Non-null fields are written in id order 1, 2, 3; null ones are left out, so the reader
     * treats them as absent.
     */
    public void write(TProtocol oprot) throws TException {
      oprot.writeStructBegin(__changeActivityAccessLevel_args);

      if (this.requester != null) {
        oprot.writeFieldBegin(__REQUESTER_FIELD);
        this.requester.write(oprot);
        oprot.writeFieldEnd();
      }
      if (this.key != null) {
        oprot.writeFieldBegin(__KEY_FIELD);
        this.key.write(oprot);
        oprot.writeFieldEnd();
      }
      if (this.newAccessLevel != null) {
        oprot.writeFieldBegin(__NEW_ACCESS_LEVEL_FIELD);
        // Only the integer from getValue goes on the wire, so CONTROL is written as 1.
        oprot.writeI32(this.newAccessLevel.getValue());
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }
  /**
   * Reply body holding the ActivityChangeResult as i32 field 0.
   */
  @SuppressWarnings("unused") public static class ChangeActivityAccessLevelResult implements Serializable {
    private static final TStruct __changeActivityAccessLevel_result = new TStruct("changeActivityAccessLevel_result");
    private static final TField __SUCCESS_FIELD = new TField("success", TType.I32, (short)0);

    public ActivityChangeResult success;

    public ChangeActivityAccessLevelResult() {
    }

    public ChangeActivityAccessLevelResult(ActivityChangeResult success) {
      this.success = success;
    }

    public void read(TProtocol iprot) throws TException {
      TField __field;
      iprot.readStructBegin();
      while (true)
      {
        __field = iprot.readFieldBegin();
        if (__field.type == TType.STOP) { 
          break;
        }
        switch (__field.id)
        {
          case 0: 
            if (__field.type == TType.I32) {
              // An integer outside 0 to 2, say 7, maps to null here, which the client then reports
              // as MISSING_RESULT rather than as an unknown code.
              this.success = ActivityChangeResult.fromValue(iprot.readI32());
            } else { 
              TProtocolUtil.skip(iprot, __field.type);
            }
            break;
          default: 
            TProtocolUtil.skip(iprot, __field.type);
            break;
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

    }

    public void write(TProtocol oprot) throws TException {
      oprot.writeStructBegin(__changeActivityAccessLevel_result);

      // A null success, as from an implementation returning null, writes only the STOP marker.
      if (this.success != null) {
        oprot.writeFieldBegin(__SUCCESS_FIELD);
        oprot.writeI32(this.success.getValue());
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }
}
