/*
 * Forwards four listener callbacks (serviceAdded, serviceRemoved, searchComplete and
 * discoveryComplete) across a Thrift connection. DiscoveryClient turns each call into a CALL
 * message built from the matching argument struct. DiscoveryProcessor, on the other end, reads the
 * message name, decodes that struct and invokes a DiscoveryListener handler. Only
 * discoveryComplete has a result struct and a reply; the other three are sent without waiting.
 * Argument structs omit null fields on write and skip unknown fields on read, so the two ends need
 * to agree only on field ids and types.
 */
package com.amazon.whisperlink.discovery2;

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
 * Serves only as a container for nested types; it holds no state of its own.
 */
public class DiscoveryListenerService {

	/**
	 * Implemented both by DiscoveryClient, which sends each call to a remote end, and by the local
	 * handler that DiscoveryProcessor invokes, so one contract serves both sides of the
	 * connection.
	 */
	public interface DiscoveryListener {
		public void serviceAdded(Device device, Description descriprion,
				String explorerId) throws TException;

		public void searchComplete(String explorerId) throws TException;

		public void serviceRemoved(Device device, Description descriprion,
				String explorerId) throws TException;

		public void discoveryComplete(String explorerId) throws TException;
	}

	/**
	 * Server side of the discovery callback interface. It decodes one incoming call from iprot,
	 * dispatches it to the handler and, where needed, writes a reply to oprot.
	 */
	public static class DiscoveryProcessor<I extends DiscoveryListener>
			implements TProcessor {

		/**
		 * All four message types go to this one handler, which is set once in the constructor and
		 * never replaced.
		 */
		private DiscoveryListener handler;

		public DiscoveryProcessor(DiscoveryListener handler) {
			this.handler = handler;
		}

		@Override
		public boolean process(TProtocol iprot, TProtocol oprot)
				throws TException {
			return processMessage(iprot, oprot, null);
		}

		/**
		 * tMsg lets a caller that has already read the message header (for example, to route by
		 * name) pass it in. With null, the header is read here. Returns false only after a
		 * protocol error in the arguments.
		 */
		public boolean processMessage(TProtocol iprot, TProtocol oprot,
				TMessage tMsg) throws TException {
			TMessage msg = tMsg;
			if (tMsg == null) {
				msg = iprot.readMessageBegin();
			}

			// seqid and fname are captured before the try so that the protocol-error reply in the
			// catch can still name the request after argument decoding fails.
			int seqid = msg.seqid;
			String fname = msg.name;
			try {
				// serviceAdded, serviceRemoved and searchComplete are one-way: no reply is
				// written, and a caller never waits for one.
				if (fname.equals("serviceAdded")) {

					ServiceAddedArgs args = new ServiceAddedArgs();
					// The argument struct and the message end are read fully before the handler
					// runs, so the input already sits at the next message boundary when the
					// handler is called.
					args.read(iprot);
					iprot.readMessageEnd();
					// Only TProtocolException is caught below; any other TException from a handler
					// propagates out of processMessage with no reply written.
					handler.serviceAdded(args.device, args.description,
							args.explorerId);
				} else if (fname.equals("serviceRemoved")) {
					ServiceRemovedArgs args = new ServiceRemovedArgs();
					args.read(iprot);
					iprot.readMessageEnd();
					handler.serviceRemoved(args.device, args.description,
							args.explorerId);

				} else if (fname.equals("searchComplete")) {
					SearchCompleteArgs args = new SearchCompleteArgs();
					args.read(iprot);
					iprot.readMessageEnd();
					handler.searchComplete(args.explorerId);
				} else if (fname.equals("discoveryComplete")) {
					DiscoveryCompleteArgs args = new DiscoveryCompleteArgs();
					args.read(iprot);
					iprot.readMessageEnd();
					// discoveryComplete is the only two-way call. The handler runs before the
					// reply is written, so a TException from the handler leaves the caller with no
					// reply at all.
					DiscoveryCompleteResult result = new DiscoveryCompleteResult();
					handler.discoveryComplete(args.explorerId);
					// The reply must echo the request seqid; DiscoveryClient.discoveryComplete
					// rejects any reply whose seqid differs from the one it sent.
					oprot.writeMessageBegin(new TMessage("discoveryComplete",
							TMessageType.REPLY, seqid));
					// The result struct has no fields, so the reply body is only the struct
					// markers and a STOP.
					result.write(oprot);
					oprot.writeMessageEnd();
					// Flush pushes the reply to the transport so the client blocked in
					// readMessageBegin can receive it.
					oprot.getTransport().flush();

				} else {
					// Unknown method: the argument struct must still be consumed so the next
					// message on the same input starts at a message boundary. The caller then gets
					// an UNKNOWN_METHOD exception carrying its own name and seqid, and true is
					// returned because the stream stays usable.
					TProtocolUtil.skip(iprot, TType.STRUCT);
					iprot.readMessageEnd();
					TApplicationException x = new TApplicationException(
							TApplicationException.UNKNOWN_METHOD,
							"Invalid method name: '" + msg.name + "'");
					oprot.writeMessageBegin(new TMessage(msg.name,
							TMessageType.EXCEPTION, msg.seqid));
					x.write(oprot);
					oprot.writeMessageEnd();
					oprot.getTransport().flush();

					return true;
				}
			} catch (TProtocolException e) {
				// A malformed argument struct is answered with a PROTOCOL_ERROR exception under
				// the request's name and seqid. False is returned because the input position after
				// the failure is not known, so the connection should not be read further.
				iprot.readMessageEnd();
				TApplicationException x = new TApplicationException(
						TApplicationException.PROTOCOL_ERROR, e.getMessage());
				oprot.writeMessageBegin(new TMessage(fname,
						TMessageType.EXCEPTION, seqid));
				x.write(oprot);
				oprot.writeMessageEnd();
				oprot.getTransport().flush();
				return false;
			}
			return true;
		}

	}

	/**
	 * Client side of the callback interface. Each method writes a CALL and flushes it; only
	 * discoveryComplete blocks for a reply. seqid_ is not synchronized, so one instance must not
	 * be shared by concurrent callers.
	 */
	public static class DiscoveryClient implements DiscoveryListener,
			TServiceClient {

		/**
		 * Lets generic Thrift code create clients for this service from either one protocol or
		 * separate input and output protocols.
		 */
		public static class DiscoveryClientFactory implements
				TServiceClientFactory {
			public DiscoveryClientFactory() {
			}

			@Override
			public TServiceClient getClient(TProtocol prot) {
				return newClient(prot);

			}

			@Override
			public TServiceClient getClient(TProtocol iprot, TProtocol oprot) {
				return newClient(iprot, oprot);
			}

			/**
			 * With a single protocol, the same object is used for both sending calls and reading
			 * replies.
			 */
			public DiscoveryClient newClient(TProtocol prot) {
				return new DiscoveryClient(prot, prot);
			}

			public DiscoveryClient newClient(TProtocol iprot, TProtocol oprot) {
				return new DiscoveryClient(iprot, oprot);
			}
		}

		/**
		 * The protocols are used as given; nothing in this class opens or closes their transports,
		 * beyond flushing after each call.
		 */
		public DiscoveryClient(TProtocol iprot, TProtocol oprot) {
			iprot_ = iprot;
			oprot_ = oprot;
		}

		protected TProtocol iprot_;
		protected TProtocol oprot_;

		/**
		 * Starts at 0 and is pre-incremented before every call, one-way ones included, so the
		 * first CALL carries seqid 1. Example: serviceAdded twice, then discoveryComplete, sends
		 * seqid 3, and the reply must carry 3. Past Integer.MAX_VALUE it wraps to a negative
		 * value.
		 */
		protected int seqid_;
		
		@Override
		public TProtocol getInputProtocol() {
            return this.iprot_;
        }
        
		@Override
        public TProtocol getOutputProtocol() {
            return this.oprot_;
        }

		@Override
		public void serviceAdded(Device devece, Description description,
				String explorerId) throws TException {

			// Writes the header, the argument struct and the message end, then flushes and returns
			// without reading anything, since no reply comes for this call.
			oprot_.writeMessageBegin(new TMessage("serviceAdded",
					TMessageType.CALL, ++seqid_));
			ServiceAddedArgs args = new ServiceAddedArgs(devece, description,
					explorerId);
			args.write(oprot_);
			oprot_.writeMessageEnd();
			oprot_.getTransport().flush();

		}

		@Override
		public void serviceRemoved(Device devece, Description description,
				String explorers) throws TException {

			oprot_.writeMessageBegin(new TMessage("serviceRemoved",
					TMessageType.CALL, ++seqid_));
			// Same one-way pattern as serviceAdded, with the serviceRemoved name and argument
			// struct.
			ServiceRemovedArgs args = new ServiceRemovedArgs(devece,
					description, explorers);
			args.write(oprot_);
			oprot_.writeMessageEnd();
			oprot_.getTransport().flush();

		}

		@Override
		public void searchComplete(String explorerId) throws TException {

			// Also one-way; only explorerId is sent, under field id 1.
			oprot_.writeMessageBegin(new TMessage("searchComplete",
					TMessageType.CALL, ++seqid_));
			SearchCompleteArgs args = new SearchCompleteArgs(explorerId);
			args.write(oprot_);
			oprot_.writeMessageEnd();
			oprot_.getTransport().flush();

		}

		@Override
		public void discoveryComplete(String explorerId) throws TException {

			// The seqid written here is the value the reply header is later checked against.
			oprot_.writeMessageBegin(new TMessage("discoveryComplete",
					TMessageType.CALL, ++seqid_));
			DiscoveryCompleteArgs args = new DiscoveryCompleteArgs(explorerId);
			args.write(oprot_);
			oprot_.writeMessageEnd();
			oprot_.getTransport().flush();
			// This reads the reply to the call just sent; any unread reply left on iprot_ would be
			// taken for this one and fail the seqid check.
			TMessage msg = iprot_.readMessageBegin();
			// A server-side failure comes back as an EXCEPTION message and is rethrown here after
			// the message end is consumed.
			if (msg.type == TMessageType.EXCEPTION) {
				TApplicationException x = TApplicationException.read(iprot_);
				iprot_.readMessageEnd();
				throw x;
			}
			// The seqid is compared only after the exception check, so an EXCEPTION reply with a
			// stale seqid is still thrown as that exception.
			if (msg.seqid != seqid_) {
				throw new TApplicationException(
						TApplicationException.BAD_SEQUENCE_ID,
						"discoveryComplete failed: out of sequence response");
			}
			// The result is read only to consume the reply body up to its STOP. Nothing from it is
			// returned, so returning normally is itself the success signal.
			DiscoveryCompleteResult result = new DiscoveryCompleteResult();
			result.read(iprot_);
			iprot_.readMessageEnd();

		}

	}

	/**
	 * Argument struct for serviceAdded, with device under id 1, description under id 2 and
	 * explorerId under id 3; the client writes it and the processor reads it.
	 */
	public static final class ServiceAddedArgs implements Serializable {

		private static final TField deviceField = new TField("device",
				TType.STRUCT, (short) 1);

		/**
		 * The wire name keeps this spelling; only the id 2 and the type are used when decoding, so
		 * the name matters only to protocols that write field names.
		 */
		private static final TField descriptionField = new TField(
				"descriprion", TType.STRUCT, (short) 2);

		private static final TField explorerIdField = new TField("explorerId",
				TType.STRING, (short) 3);

		public Device device;

		public Description description;

		public String explorerId;

		public ServiceAddedArgs() {
		}

		public ServiceAddedArgs(Device devece, Description description,
				String explorerId) {
			this.device = devece;
			this.description = description;
			this.explorerId = explorerId;
		}

		/**
		 * Fields are matched by id and type. A field with a known id but an unexpected type, or
		 * with an unknown id, is skipped, so newer senders with extra fields still decode. Fields
		 * that are absent stay null.
		 */
		public void read(TProtocol iprot) throws TException {
			iprot.readStructBegin();
			while (true) {
				TField field = iprot.readFieldBegin();
				// The outer switch looks only at the type, to catch STOP; every other field is
				// dispatched by id in the inner switch.
				switch (field.type) {
				case TType.STOP:
					// end struct
					iprot.readStructEnd();
					return;

				default:
					switch (field.id) {
					case 1:
						if (field.type == TType.STRUCT) {

							// A new Device is created and filled from the stream, replacing any
							// value from an earlier field with id 1.
							device = new Device();
							device.read(iprot);

						} else {
							TProtocolUtil.skip(iprot, field.type);
						}
						break;
					case 2:
						if (field.type == TType.STRUCT) {

							description = new Description();
							description.read(iprot);

						} else {
							TProtocolUtil.skip(iprot, field.type);
						}
						break;
					case 3:
						if (field.type == TType.STRING) {

							explorerId = iprot.readString();

						} else {
							TProtocolUtil.skip(iprot, field.type);
						}
						break;
					default:
						TProtocolUtil.skip(iprot, field.type);
					}
					// readFieldEnd runs after every non-STOP field, whether it was kept or
					// skipped, to keep the protocol in step.
					iprot.readFieldEnd();
				}
			}

		}

		/**
		 * Null fields are omitted rather than written empty, so a reader sees them as absent and
		 * leaves them null.
		 */
		public void write(TProtocol oprot) throws TException {
			TStruct str = new TStruct("serviceAdded_args");
			oprot.writeStructBegin(str);
			if (device != null) {
				oprot.writeFieldBegin(deviceField);
				device.write(oprot);
				oprot.writeFieldEnd();
			}
			if (description != null) {
				oprot.writeFieldBegin(descriptionField);
				description.write(oprot);
				oprot.writeFieldEnd();
			}
			if (explorerId != null) {
				oprot.writeFieldBegin(explorerIdField);
				oprot.writeString(explorerId);
				oprot.writeFieldEnd();
			}

			// The STOP marker ends the struct; the read loop depends on it to return.
			oprot.writeFieldStop();
			oprot.writeStructEnd();

		}

	}

	/**
	 * Carries the same three fields, ids and types as ServiceAddedArgs; only the struct name
	 * written differs, and read ignores that name.
	 */
	public static final class ServiceRemovedArgs implements Serializable {
		private static final TField deviceField = new TField("device",
				TType.STRUCT, (short) 1);
		private static final TField descriptionField = new TField(
				"descriprion", TType.STRUCT, (short) 2);
		private static final TField explorerIdField = new TField("explorerId",
				TType.STRING, (short) 3);

		public Device device;
		public Description description;
		public String explorerId;

		public ServiceRemovedArgs() {
		}

		/**
		 * The third parameter is stored as explorerId.
		 */
		public ServiceRemovedArgs(Device devece, Description description,
				String explorers) {
			this.device = devece;
			this.description = description;
			this.explorerId = explorers;
		}

		/**
		 * Same decoding rules as ServiceAddedArgs.read: ids 1 to 3 with the expected type are kept
		 * and everything else is skipped.
		 */
		public void read(TProtocol iprot) throws TException {
			iprot.readStructBegin();
			while (true) {
				TField field = iprot.readFieldBegin();
				switch (field.type) {
				case TType.STOP:
					// end struct
					iprot.readStructEnd();
					return;

				default:
					switch (field.id) {
					case 1:
						if (field.type == TType.STRUCT) {

							this.device = new Device();
							this.device.read(iprot);

						} else {
							TProtocolUtil.skip(iprot, field.type);
						}
						break;
					case 2:
						if (field.type == TType.STRUCT) {

							this.description = new Description();
							this.description.read(iprot);

						} else {
							TProtocolUtil.skip(iprot, field.type);
						}
						break;
					case 3:
						if (field.type == TType.STRING) {

							this.explorerId = iprot.readString();

						} else {
							TProtocolUtil.skip(iprot, field.type);
						}
						break;
					default:
						TProtocolUtil.skip(iprot, field.type);
					}
					iprot.readFieldEnd();
				}
			}

		}

		public void write(TProtocol oprot) throws TException {
			// The struct name reaches only protocols that write names; the read methods here
			// ignore it.
			TStruct str = new TStruct("serviceRemoved_args");
			oprot.writeStructBegin(str);
			if (this.device != null) {
				oprot.writeFieldBegin(deviceField);
				this.device.write(oprot);
				oprot.writeFieldEnd();
			}
			if (this.description != null) {
				oprot.writeFieldBegin(descriptionField);
				this.description.write(oprot);
				oprot.writeFieldEnd();
			}
			if (this.explorerId != null) {
				oprot.writeFieldBegin(explorerIdField);
				oprot.writeString(this.explorerId);
				oprot.writeFieldEnd();
			}

			// The same STOP ending as in ServiceAddedArgs.write, which the read loop needs in
			// order to return.
			oprot.writeFieldStop();
			oprot.writeStructEnd();

		}

	}

	/**
	 * In these argument structs explorerId uses id 1; in the serviceAdded and serviceRemoved
	 * structs it uses id 3. Both ends must agree per message.
	 */
	public static final class DiscoveryCompleteArgs implements Serializable {
		private static final TField explorerIdField = new TField("explorerId",
				TType.STRING, (short) 1);

		public String explorerId;

		public DiscoveryCompleteArgs() {
		}

		public DiscoveryCompleteArgs(String explorerId) {
			this.explorerId = explorerId;
		}

		public void read(TProtocol iprot) throws TException {
			iprot.readStructBegin();
			while (true) {
				TField field = iprot.readFieldBegin();
				switch (field.type) {
				case TType.STOP:
					// end struct
					iprot.readStructEnd();
					return;

				default:
					switch (field.id) {
					case 1:
						if (field.type == TType.STRING) {

							// A string at id 1 is kept; a repeated id 1 overwrites the earlier
							// value.
							explorerId = iprot.readString();

						} else {
							TProtocolUtil.skip(iprot, field.type);
						}
						break;
					default:
						TProtocolUtil.skip(iprot, field.type);
					}
					iprot.readFieldEnd();
				}
			}

		}

		/**
		 * With a null explorerId only the STOP marker is written, and the reader leaves explorerId
		 * null.
		 */
		public void write(TProtocol oprot) throws TException {
			TStruct str = new TStruct("discoveryComplete_args");
			oprot.writeStructBegin(str);
			if (explorerId != null) {
				oprot.writeFieldBegin(explorerIdField);
				oprot.writeString(explorerId);
				oprot.writeFieldEnd();
			}

			oprot.writeFieldStop();
			oprot.writeStructEnd();

		}

	}

	/**
	 * Same layout as DiscoveryCompleteArgs, a single optional explorerId string under id 1; only
	 * the struct name written differs.
	 */
	public static final class SearchCompleteArgs implements Serializable {
		private static final TField explorerIdField = new TField("explorerId",
				TType.STRING, (short) 1);

		public String explorerId;

		public SearchCompleteArgs() {
		}

		public SearchCompleteArgs(String explorerId) {
			this.explorerId = explorerId;
		}

		/**
		 * Decodes the same way as DiscoveryCompleteArgs.read: anything other than a string at id 1
		 * is skipped.
		 */
		public void read(TProtocol iprot) throws TException {
			iprot.readStructBegin();
			while (true) {
				TField field = iprot.readFieldBegin();
				switch (field.type) {
				case TType.STOP:
					// end struct
					iprot.readStructEnd();
					return;

				default:
					switch (field.id) {
					case 1:
						if (field.type == TType.STRING) {

							explorerId = iprot.readString();

						} else {
							TProtocolUtil.skip(iprot, field.type);
						}
						break;
					default:
						TProtocolUtil.skip(iprot, field.type);
					}
					iprot.readFieldEnd();
				}
			}

		}

		public void write(TProtocol oprot) throws TException {
			TStruct str = new TStruct("searchComplete_args");
			oprot.writeStructBegin(str);
			if (explorerId != null) {
				oprot.writeFieldBegin(explorerIdField);
				oprot.writeString(explorerId);
				oprot.writeFieldEnd();
			}

			oprot.writeFieldStop();
			oprot.writeStructEnd();

		}

	}

	/**
	 * The reply carries no fields; it only signals that discoveryComplete finished. Any fields
	 * received are skipped.
	 */
	public static final class DiscoveryCompleteResult implements Serializable {

		public void read(TProtocol iprot) throws TException {
			iprot.readStructBegin();
			while (true) {
				TField field = iprot.readFieldBegin();
				switch (field.type) {
				case TType.STOP:
					iprot.readStructEnd();
					return;

				default:
					// With no known ids, every field is skipped, and the struct still ends at
					// STOP.
					switch (field.id) {
					default:
						TProtocolUtil.skip(iprot, field.type);
					}
					iprot.readFieldEnd();
				}
			}

		}

		/**
		 * Written by the processor as the discoveryComplete reply body, consisting of the struct
		 * markers and a STOP only.
		 */
		public void write(TProtocol oprot) throws TException {
			TStruct str = new TStruct("discoveryComplete_result");
			oprot.writeStructBegin(str);

			oprot.writeFieldStop();
			oprot.writeStructEnd();

		}

	}

}
