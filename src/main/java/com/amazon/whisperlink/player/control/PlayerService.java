/*
 * Implements both ends of a Thrift RPC that controls a media player. PlayerServiceClient turns
 * each interface call into a CALL message, flushes it, and blocks until it has read and checked
 * the matching reply. PlayerServiceProcessor reads one incoming message, dispatches it by method
 * name to a PlayerServiceIface handler, and answers with a REPLY or an EXCEPTION message carrying
 * the caller's sequence id. Each operation has an Args struct and a Result struct that serialize
 * themselves as numbered fields ending in a STOP marker. A Result holds a success value in field
 * 0, a SimplePlayerException in field 1, or nothing for a void call that succeeded, and both peers
 * must agree on those ids and wire types.
 */
package com.amazon.whisperlink.player.control;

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
 * The Player Service provides an RPC interface to control the player.
 * 
 * Clients that wish to start media playback use the setMediaSource() method to
 * associate a media source with the player, and then send commands such as play,
 * pause and stop.
 * 
 * Clients that wish to track the progress of media playback can use
 * setPositionUpdateInterval() or addStatusCallback().
 */
public class PlayerService {
  /* Player Service interface */
  public static interface PlayerServiceIface {
    
    
    /**
     * The volume travels as a DOUBLE in field 1 of setVolume_args, and the processor passes it to
     * the handler unchanged, so any range check belongs in the handler.
     */
    public void setVolume(double volume) throws SimplePlayerException, TException;
    
    
    /**
     * The interval is sent as a 64-bit field named freqMs; the processor hands it to the handler
     * as is, with no check for zero or negative values.
     */
    public void setPositionUpdateInterval(long frequencyMs) throws SimplePlayerException, TException;
    
    /*
     *  @param seekMode is relative seek or absolute seek.
     *  @param positionMilliseconds is the seek position in milliseconds.
     */
    public void seek(UrlKind seekMode, long positionMilliseconds) throws SimplePlayerException, TException;
    
    
    /**
     * Registers a Listener struct with the player. This call declares no SimplePlayerException and
     * its result struct has no fields, so a successful reply is an empty struct.
     */
    public void addStatusCallback(Listener callback) throws TException;
    
    /*
     * The setMediaSource remote API is used to associate a media source with the player.
     * 
     * @param source is the media source.
     * 
     * @param metadataJson is the media source metadata json.
     * 
     * @param autoPlay is true if the player should start playing automatically.
     * 
     * @param playInBg is true if the player should continue playing the media source in the background.
     * 
     * @param info is additional source information.
     * 
     * @throws SimplePlayerException if the remote server was unable to complete the call successfully.
     */
    public void setMediaSource(String source, String metadataJson, boolean autoPlay, boolean playInBg, String info) throws SimplePlayerException, TException;
    
    
    /**
     * A single BOOL field is sent, and the client treats an empty result struct as success.
     */
    public void setMute(boolean mute) throws SimplePlayerException, TException;
    
    /*
     * Indicates whether or not the specified mimeType is supported by the player.
     * 
     * @param mimeType is the mime-type to look for
     * 
     * @return true if the mimeType is supported by the player.
     */
    public boolean isMimeTypeSupported(String mimeType) throws SimplePlayerException, TException;
    
    
    /**
     * Mirrors addStatusCallback: same field id and type for the Listener, an empty result, and no
     * declared SimplePlayerException.
     */
    public void removeStatusCallback(Listener callback) throws TException;
    
    /*
     * Sets the player's visual style using the specified style json data.
     * 
     * @param styleJson is the JSON encoded style data.
     * 
     * @throws SimplePlayerException if it wasn't possible to set the style data.
     */
    public void setPlayerStyle(String styleJson) throws SimplePlayerException, TException;
    
    
    /**
     * The position comes back as a 64-bit integer. Because the value is primitive, the client
     * relies on the result's isSet flag rather than a null check to tell a real 0 from a missing
     * value.
     */
    public long getPosition() throws SimplePlayerException, TException;
    
    
    /**
     * The command string is sent in field 1 and is left out of the message entirely when it is
     * null, so the handler then receives null.
     */
    public void sendCommand(String command) throws SimplePlayerException, TException;
    
    
    /**
     * Returned as a 64-bit value. A reply whose success field is absent or has the wrong type
     * becomes an unknown-result TApplicationException on the client.
     */
    public long getDuration() throws SimplePlayerException, TException;
    
    
    /**
     * PlayerStatus is a struct result. If the handler returns null, the reply carries no fields
     * and the client raises an unknown-result error.
     */
    public PlayerStatus getStatus() throws SimplePlayerException, TException;
    
    
    /**
     * The request has no arguments; failures come back either as a SimplePlayerException in the
     * result or as an EXCEPTION message.
     */
    public void play() throws SimplePlayerException, TException;
    
    
    /**
     * Takes no arguments and returns nothing; the reply's only possible content is the exception
     * field.
     */
    public void stop() throws SimplePlayerException, TException;
    
    
    /**
     * The volume is read from a DOUBLE success field. A volume of 0.0 is a valid answer because
     * the isSet flag, not the value, marks presence.
     */
    public double getVolume() throws SimplePlayerException, TException;
    
    
    /**
     * The media info struct is returned by reference from the parsed reply; a null handler result
     * reaches the client as an unknown-result error.
     */
    public SimplePlayerMediaInfo getMediaInfo() throws SimplePlayerException, TException;
    
    
    /**
     * The boolean answer needs the isSet flag, because false is also the field's default when
     * nothing was read.
     */
    public boolean isMute() throws SimplePlayerException, TException;
    
    
    /**
     * Same round trip as play and stop: an empty args struct out, and an exception-only result
     * back.
     */
    public void pause() throws SimplePlayerException, TException;
    
  }

  /* Player Service Client */
  public static class PlayerServiceClient implements PlayerServiceIface, TServiceClient {
    /**
     * Shared by every call on this client. Each call pre-increments it before writing, so the
     * first call uses 1, and then demands the same id back. Calls on one instance share this
     * counter and both protocols without locking, so they must be made one at a time.
     */
    protected int seqid;
    
    /**
     * Requests are written to outputProtocol and replies are read from inputProtocol; the
     * factory's one-argument form passes one protocol object as both.
     */
    protected TProtocol inputProtocol, outputProtocol;

    /**
     * Stores the protocols as given. Nothing is opened or written until the first call.
     */
    public PlayerServiceClient(TProtocol inputProtocol, TProtocol outputProtocol) {
      this.inputProtocol = inputProtocol;
      this.outputProtocol = outputProtocol;
    }

    /**
     * Exposed for TServiceClient so generic code can reach the transport behind this client.
     */
    @Override
    public TProtocol getInputProtocol() {
      // Returns the field itself, so callers share the live protocol with this client.
      return inputProtocol;
    }

    /**
     * Counterpart of getInputProtocol for the request side.
     */
    @Override
    public TProtocol getOutputProtocol() {
      // Returns the shared output protocol object.
      return outputProtocol;
    }

    /* PROCEDURE METHODS */
    
    @Override
    public double getVolume() throws SimplePlayerException, TException {
      // Opens a CALL named getVolume with the next sequence id. The name must match the
      // processor's dispatch string exactly, or the server answers with an invalid-method
      // exception.
      this.outputProtocol.writeMessageBegin(new TMessage("getVolume", TMessageType.CALL, ++this.seqid));
      // Even an argument-less call writes an empty struct, made of just a STOP marker, because the
      // processor always reads one args struct per message.
      new GetVolumeArgs().write(this.outputProtocol);
      // Closes the message frame before flushing so the protocol has finished writing the request.
      this.outputProtocol.writeMessageEnd();
      // Flushing pushes the buffered request onto the wire. Without it, the blocking read below
      // could wait for a reply to a request the server never received.
      this.outputProtocol.getTransport().flush();
      // Blocks until the server starts its reply; a closed or failing transport surfaces here as a
      // TException.
      TMessage 	msg = this.inputProtocol.readMessageBegin();
      // An EXCEPTION reply means the server itself failed: an unknown method, an unexpected
      // handler error, or a protocol error. Its body is a TApplicationException rather than a
      // result struct.
      if (msg.type == TMessageType.EXCEPTION) {
        // Parses the server-built TApplicationException, including its numeric type code and
        // message.
        TApplicationException externalException = TApplicationException.read(this.inputProtocol);
        // Consumes the end of the message before throwing, so the input protocol stays at a
        // message boundary for any later call.
        this.inputProtocol.readMessageEnd();
        throw externalException;
      }
      // Guards against reading a reply meant for another request. For example, after the third
      // call seqid is 3, and a reply stamped 2 is rejected here.
      if (msg.seqid != this.seqid) {
        // Thrown with the remaining reply body still unread, so the stream is no longer aligned
        // for another call.
        throw new TApplicationException(4, "getVolume failed: out of sequence response");
      }
      // Fresh result object per call, so no success flag or exception from an earlier call can
      // leak in.
      GetVolumeResult outcome = new GetVolumeResult();
      outcome.read(this.inputProtocol);
      this.inputProtocol.readMessageEnd();
      // isSet is private to GetVolumeResult but reachable here because both classes are nested in
      // PlayerService. It is set only when field 0 arrived with type DOUBLE.
      if(outcome.isSet[0]) {
          return outcome.volume;
        }
      // Reached only when no success value was decoded; the server's SimplePlayerException is
      // rethrown to the caller as is.
      if (outcome.exception != null) {
        throw outcome.exception;
      }
      // Neither field was present, for instance when the reply's success field had an unexpected
      // type and was skipped.
      throw new TApplicationException(5, "getVolume failed: unknown result");
    }

    @Override
    public void setVolume(double volume) throws SimplePlayerException, TException {
      // Same request framing as getVolume, with the volume packed into setVolume_args.
      this.outputProtocol.writeMessageBegin(new TMessage("setVolume", TMessageType.CALL, ++this.seqid));
      // SetVolumeArgs always writes the volume field, so even 0.0 is sent explicitly.
      new SetVolumeArgs(volume).write(this.outputProtocol);
      this.outputProtocol.writeMessageEnd();
      // Sends the request before blocking on the reply below.
      this.outputProtocol.getTransport().flush();
      // Reads the reply header, which carries either REPLY or EXCEPTION as its type.
      TMessage msg = this.inputProtocol.readMessageBegin();
      if (msg.type == TMessageType.EXCEPTION) {
        // Server-side failure that happened outside the handler's declared exception.
        TApplicationException override = TApplicationException.read(this.inputProtocol);
        // Finish the message before throwing so the next call starts cleanly.
        this.inputProtocol.readMessageEnd();
        throw override;
      }
      // A mismatched id means this reply does not answer the request just sent.
      if (msg.seqid != this.seqid) {
        throw new TApplicationException(4, "setVolume failed: out of sequence response");
      }
      // A void call's result has only an exception slot, so there is no success value to check.
      SetVolumeResult outcome = new SetVolumeResult();
      outcome.read(this.inputProtocol);
      // Completes reading the reply frame before acting on its content.
      this.inputProtocol.readMessageEnd();
      // An empty result struct means success; a present field 1 means the handler threw
      // SimplePlayerException, which is rethrown here.
      if (outcome.exception != null) {
        throw outcome.exception;
      }
      // Success path: nothing to return for a void operation.
      return;
    }

    @Override
    public boolean isMute() throws SimplePlayerException, TException {
      // CALL message for isMute, stamped with the incremented sequence id.
      this.outputProtocol.writeMessageBegin(new TMessage("isMute", TMessageType.CALL, ++this.seqid));
      // No arguments: the struct consists only of its STOP marker.
      new IsMuteArgs().write(this.outputProtocol);
      this.outputProtocol.writeMessageEnd();
      // Flush so the server can see the request before we wait.
      this.outputProtocol.getTransport().flush();
      // Despite its name, this holds the reply header, and its type and seqid decide the next
      // step.
      TMessage override = this.inputProtocol.readMessageBegin();
      // Server reported a framework-level failure instead of a result.
      if (override.type == TMessageType.EXCEPTION) {
        TApplicationException externalException = TApplicationException.read(this.inputProtocol);
        // The message end is consumed so the stream stays at a message boundary.
        this.inputProtocol.readMessageEnd();
        throw externalException;
      }
      // Rejects a reply whose id differs from the one just used.
      if (override.seqid != this.seqid) {
        throw new TApplicationException(4, "isMute failed: out of sequence response");
      }
      // Decodes the BOOL success field and the optional exception.
      IsMuteResult outcome = new IsMuteResult();
      outcome.read(this.inputProtocol);
      this.inputProtocol.readMessageEnd();
      // Needed because muted is false by default; only the flag shows that the server actually
      // sent false.
      if(outcome.isSet[0]) {
          return outcome.muted;
        }
      // When no value was sent, the handler's declared exception takes over.
      if (outcome.exception != null) {
        throw outcome.exception;
      }
      // A reply with neither field present cannot be interpreted and is reported as an unknown
      // result.
      throw new TApplicationException(5, "isMute failed: unknown result");
    }

    @Override
    public void setMute(boolean mute) throws SimplePlayerException, TException {
      // Sends setMute with the next sequence number.
      this.outputProtocol.writeMessageBegin(new TMessage("setMute", TMessageType.CALL, ++this.seqid));
      // The flag is always written, so false is sent explicitly rather than omitted.
      new SetMuteArgs(mute).write(this.outputProtocol);
      this.outputProtocol.writeMessageEnd();
      // Flush so the request leaves before the blocking read.
      this.outputProtocol.getTransport().flush();
      // Blocks for the server's answer header.
      TMessage override = this.inputProtocol.readMessageBegin();
      // Framework-level failure path, shared by all calls on this client.
      if (override.type == TMessageType.EXCEPTION) {
        TApplicationException externalException = TApplicationException.read(this.inputProtocol);
        // The message end is consumed before throwing so the next call starts at a message
        // boundary.
        this.inputProtocol.readMessageEnd();
        throw externalException;
      }
      // Sequence check against the id used in this call.
      if (override.seqid != this.seqid) {
        throw new TApplicationException(4, "setMute failed: out of sequence response");
      }
      // Exception-only result for a void operation.
      SetMuteResult outcome = new SetMuteResult();
      outcome.read(this.inputProtocol);
      // Reply fully consumed before interpreting it.
      this.inputProtocol.readMessageEnd();
      // Rethrows the player's own exception; an empty result is success.
      if (outcome.exception != null) {
        throw outcome.exception;
      }
      // Void operation: nothing to return on success.
      return;
    }

    @Override
    public long getPosition() throws SimplePlayerException, TException {  
      // Starts the getPosition request frame.
      this.outputProtocol.writeMessageBegin(new TMessage("getPosition", TMessageType.CALL, ++this.seqid));
      // Empty argument struct.
      new GetPositionArgs().write(this.outputProtocol);
      this.outputProtocol.writeMessageEnd();
      // Send now; the reply cannot arrive until the request is flushed.
      this.outputProtocol.getTransport().flush();
      // Reply header: its type and seqid decide the next step.
      TMessage msg = this.inputProtocol.readMessageBegin();
      // TApplicationException path for errors outside the handler's declared exception.
      if (msg.type == TMessageType.EXCEPTION) {
        TApplicationException override = TApplicationException.read(this.inputProtocol);
        // Keep the protocol aligned before throwing.
        this.inputProtocol.readMessageEnd();
        throw override;
      }
      // A stale or foreign reply is refused.
      if (msg.seqid != this.seqid) {
        throw new TApplicationException(4, "getPosition failed: out of sequence response");
      }
      // Result decoder for an I64 success field.
      GetPositionResult outcome = new GetPositionResult();
      outcome.read(this.inputProtocol);
      // The whole reply is consumed before inspecting it.
      this.inputProtocol.readMessageEnd();
      // Position 0 is a legal answer, so presence comes from isSet rather than the value.
      if(outcome.isSet[0]) {
          return outcome.position;
        }
      // Falls back to the handler's SimplePlayerException.
      if (outcome.exception != null) {
        throw outcome.exception;
      }
      // Raised when the success field is absent and no exception came back either.
      throw new TApplicationException(5, "getPosition failed: unknown result");
    }

    @Override
    public long getDuration() throws SimplePlayerException, TException {  
      // CALL for getDuration with a pre-incremented id.
      this.outputProtocol.writeMessageBegin(new TMessage("getDuration", TMessageType.CALL, ++this.seqid));
      // The request carries no fields.
      new GetDurationArgs().write(this.outputProtocol);
      this.outputProtocol.writeMessageEnd();
      // Flush so the server receives the request.
      this.outputProtocol.getTransport().flush();
      // Header of the reply; its name is not checked, only its type and seqid.
      TMessage override = this.inputProtocol.readMessageBegin();
      // Server-side failure outside the handler contract.
      if (override.type == TMessageType.EXCEPTION) {
        TApplicationException externalException = TApplicationException.read(this.inputProtocol);
        // Consume the end of the message before throwing.
        this.inputProtocol.readMessageEnd();
        throw externalException;
      }
      // Reject a reply whose sequence id does not match.
      if (override.seqid != this.seqid) {
        throw new TApplicationException(4, "getDuration failed: out of sequence response");
      }
      // Decodes an optional I64 duration and an optional exception.
      GetDurationResult outcome = new GetDurationResult();
      outcome.read(this.inputProtocol);
      // Finish the reply frame.
      this.inputProtocol.readMessageEnd();
      // A duration of 0 is returned only if the server actually sent it.
      if(outcome.isSet[0]) {
          return outcome.duration;
        }
      // The handler's declared exception, rethrown unchanged.
      if (outcome.exception != null) {
        throw outcome.exception;
      }
      // Neither a value nor an exception arrived.
      throw new TApplicationException(5, "getDuration failed: unknown result");
    }

    @Override
    public PlayerStatus getStatus() throws SimplePlayerException, TException {  
      // Sends getStatus under a new sequence id.
      this.outputProtocol.writeMessageBegin(new TMessage("getStatus", TMessageType.CALL, ++this.seqid));
      // No arguments to send.
      new GetStatusArgs().write(this.outputProtocol);
      this.outputProtocol.writeMessageEnd();
      // Push the request out before waiting.
      this.outputProtocol.getTransport().flush();
      // Reply header for getStatus.
      TMessage override = this.inputProtocol.readMessageBegin();
      // The server reported a framework error.
      if (override.type == TMessageType.EXCEPTION) {
        TApplicationException externalException = TApplicationException.read(this.inputProtocol);
        // Leave the input at a message boundary.
        this.inputProtocol.readMessageEnd();
        throw externalException;
      }
      // Sequence mismatch means the reply is not ours.
      if (override.seqid != this.seqid) {
        throw new TApplicationException(4, "getStatus failed: out of sequence response");
      }
      // The result holds a PlayerStatus struct or an exception.
      GetStatusResult outcome = new GetStatusResult();
      outcome.read(this.inputProtocol);
      // Reply fully read before deciding.
      this.inputProtocol.readMessageEnd();
      // The success value is an object, so a non-null check replaces an isSet flag. If both fields
      // were somehow present, the status wins.
      if (outcome.status != null) {
        return outcome.status;
      }
      // The handler's exception, when no status came back.
      if (outcome.exception != null) {
        throw outcome.exception;
      }
      // An empty reply, for example when the handler returned null and nothing was written, ends
      // here.
      throw new TApplicationException(5, "getStatus failed: unknown result");
    }    

    @Override
    public boolean isMimeTypeSupported(String mimeType) throws SimplePlayerException, TException {
      // Request frame for the mime-type query.
      this.outputProtocol.writeMessageBegin(new TMessage("isMimeTypeSupported", TMessageType.CALL, ++this.seqid));
      // The mime type is written only if non-null; a null argument reaches the handler as null.
      new IsMimeTypeSupportedArgs(mimeType).write(this.outputProtocol);
      this.outputProtocol.writeMessageEnd();
      // Flush the request before reading the reply.
      this.outputProtocol.getTransport().flush();
      // Reads the reply header.
      TMessage msg = this.inputProtocol.readMessageBegin();
      // Framework failure rather than a handler result.
      if (msg.type == TMessageType.EXCEPTION) {
        TApplicationException override = TApplicationException.read(this.inputProtocol);
        // Keep the stream aligned before throwing.
        this.inputProtocol.readMessageEnd();
        throw override;
      }
      // Reject a reply with a foreign sequence id.
      if (msg.seqid != this.seqid) {
        throw new TApplicationException(4, "isMimeTypeSupported failed: out of sequence response");
      }
      // Decodes the BOOL answer and an optional exception.
      IsMimeTypeSupportedResult outcome = new IsMimeTypeSupportedResult();
      outcome.read(this.inputProtocol);
      // Close the reply frame.
      this.inputProtocol.readMessageEnd();
      // The flag distinguishes a real false from a missing answer.
      if(outcome.isSet[0]) {
          return outcome.supported;
        }
      // Rethrows the player's exception when no answer was sent.
      if (outcome.exception != null) {
        throw outcome.exception;
      }
      // Raised when the reply contained neither an answer nor an exception.
      throw new TApplicationException(5, "isMimeTypeSupported failed: unknown result");
    }

    @Override
    public void pause() throws SimplePlayerException, TException {
      // CALL message for pause.
      this.outputProtocol.writeMessageBegin(new TMessage("pause", TMessageType.CALL, ++this.seqid));
      // Empty argument struct.
      new PauseArgs().write(this.outputProtocol);
      this.outputProtocol.writeMessageEnd();
      // Flush so the command is actually delivered.
      this.outputProtocol.getTransport().flush();
      // Waits for the server's acknowledgement.
      TMessage msg = this.inputProtocol.readMessageBegin();
      // Framework error reply.
      if (msg.type == TMessageType.EXCEPTION) {
        TApplicationException override = TApplicationException.read(this.inputProtocol);
        // Consume the message end first.
        this.inputProtocol.readMessageEnd();
        throw override;
      }
      // A foreign sequence id is an error, not success.
      if (msg.seqid != this.seqid) {
        throw new TApplicationException(4, "pause failed: out of sequence response");
      }
      // Exception-only result.
      PauseResult outcome = new PauseResult();
      outcome.read(this.inputProtocol);
      // Finish reading before interpreting.
      this.inputProtocol.readMessageEnd();
      // A present exception means the player refused or failed to pause.
      if (outcome.exception != null) {
        throw outcome.exception;
      }
      // Void operation: nothing to return on success.
      return;
    }

    @Override
    public void play() throws SimplePlayerException, TException {      
      // CALL message for play.
      this.outputProtocol.writeMessageBegin(new TMessage("play", TMessageType.CALL, ++this.seqid));
      // No fields; only a STOP marker is written.
      new PlayArgs().write(this.outputProtocol);
      this.outputProtocol.writeMessageEnd();
      // Flush, or the server never sees the command.
      this.outputProtocol.getTransport().flush();
      // Blocks for the reply.
      TMessage msg = this.inputProtocol.readMessageBegin();
      // Server reported a TApplicationException.
      if (msg.type == TMessageType.EXCEPTION) {
        TApplicationException override = TApplicationException.read(this.inputProtocol);
        // Keep the protocol aligned before throwing.
        this.inputProtocol.readMessageEnd();
        throw override;
      }
      // Sequence check.
      if (msg.seqid != this.seqid) {
        throw new TApplicationException(4, "play failed: out of sequence response");
      }
      // Result with only an exception slot.
      PlayResult outcome = new PlayResult();
      outcome.read(this.inputProtocol);
      // Consume the reply end.
      this.inputProtocol.readMessageEnd();
      // The player's own error is rethrown to the caller.
      if (outcome.exception != null) {
        throw outcome.exception;
      }
      // Playback was accepted.
      return;
    }

    @Override
    public void stop() throws SimplePlayerException, TException {   
      // CALL message for stop.
      this.outputProtocol.writeMessageBegin(new TMessage("stop", TMessageType.CALL, ++this.seqid));
      // Empty args struct.
      new StopArgs().write(this.outputProtocol);
      this.outputProtocol.writeMessageEnd();
      // Send the request.
      this.outputProtocol.getTransport().flush();
      // Read the reply header.
      TMessage msg = this.inputProtocol.readMessageBegin();
      // Framework failure path.
      if (msg.type == TMessageType.EXCEPTION) {
        TApplicationException override = TApplicationException.read(this.inputProtocol);
        // Consume the end of the message before throwing.
        this.inputProtocol.readMessageEnd();
        throw override;
      }
      // Reject a reply meant for another call.
      if (msg.seqid != this.seqid) {
        throw new TApplicationException(4, "stop failed: out of sequence response");
      }
      // Exception-only result struct.
      StopResult result = new StopResult();
      result.read(this.inputProtocol);
      // Reply fully consumed.
      this.inputProtocol.readMessageEnd();
      // Handler-declared failure.
      if (result.exception != null) {
        throw result.exception;
      }
      // Stop succeeded.
      return;
    }

    @Override
    public void seek(UrlKind seekMode, long positionMilliseconds) throws SimplePlayerException, TException {
      // CALL message for seek.
      this.outputProtocol.writeMessageBegin(new TMessage("seek", TMessageType.CALL, ++this.seqid));
      // The mode is written as an I32 only when non-null; the position is always written, so a
      // null mode reaches the server as a request with only field 2.
      new SeekArgs(seekMode, positionMilliseconds).write(this.outputProtocol);
      this.outputProtocol.writeMessageEnd();
      // Flush the seek request.
      this.outputProtocol.getTransport().flush();
      // Waits for the server's answer.
      TMessage msg = this.inputProtocol.readMessageBegin();
      // Framework-level error.
      if (msg.type == TMessageType.EXCEPTION) {
        TApplicationException override = TApplicationException.read(this.inputProtocol);
        // Keep the stream aligned.
        this.inputProtocol.readMessageEnd();
        throw override;
      }
      // Sequence check.
      if (msg.seqid != this.seqid) {
        throw new TApplicationException(4, "seek failed: out of sequence response");
      }
      // Decodes an optional exception.
      SeekResult outcome = new SeekResult();
      outcome.read(this.inputProtocol);
      // Finish the reply frame.
      this.inputProtocol.readMessageEnd();
      // The player rejected the seek.
      if (outcome.exception != null) {
        throw outcome.exception;
      }
      // Seek accepted.
      return;
    }

    @Override
    public void setMediaSource(String source, String metadataJson, boolean autoPlay, boolean playInBg, String info) throws SimplePlayerException, TException {
      // CALL message for setMediaSource.
      this.outputProtocol.writeMessageBegin(new TMessage("setMediaSource", TMessageType.CALL, ++this.seqid));
      // Null strings are left out of the message, while both booleans are always written, so false
      // values are sent explicitly.
      new SetMediaSourceArgs(source, metadataJson, autoPlay, playInBg, info).write(this.outputProtocol);
      this.outputProtocol.writeMessageEnd();
      // Flush the request.
      this.outputProtocol.getTransport().flush();
      // Reply header, held in a variable named override.
      TMessage override = this.inputProtocol.readMessageBegin();
      // Server-side framework error.
      if (override.type == TMessageType.EXCEPTION) {
        TApplicationException externalException = TApplicationException.read(this.inputProtocol);
        // Consume the end before throwing.
        this.inputProtocol.readMessageEnd();
        throw externalException;
      }
      // Sequence check.
      if (override.seqid != this.seqid) {
        throw new TApplicationException(4, "setMediaSource failed: out of sequence response");
      }
      // Exception-only result.
      SetMediaSourceResult outcome = new SetMediaSourceResult();
      outcome.read(this.inputProtocol);
      // Reply fully read.
      this.inputProtocol.readMessageEnd();
      // The player could not take the source.
      if (outcome.exception != null) {
        throw outcome.exception;
      }
      // Source accepted.
      return;
    }

    @Override
    public void setPlayerStyle(String styleJson) throws SimplePlayerException, TException {
      // CALL message for setPlayerStyle.
      this.outputProtocol.writeMessageBegin(new TMessage("setPlayerStyle", TMessageType.CALL, ++this.seqid));
      // The style JSON is omitted from the message when null.
      new SetPlayerStyleArgs(styleJson).write(this.outputProtocol);
      this.outputProtocol.writeMessageEnd();
      // Flush the request.
      this.outputProtocol.getTransport().flush();
      // Blocks for the reply.
      TMessage msg = this.inputProtocol.readMessageBegin();
      // Framework-level failure.
      if (msg.type == TMessageType.EXCEPTION) {
        TApplicationException override = TApplicationException.read(this.inputProtocol);
        // Keep the protocol aligned.
        this.inputProtocol.readMessageEnd();
        throw override;
      }
      // Sequence check.
      if (msg.seqid != this.seqid) {
        throw new TApplicationException(4, "setPlayerStyle failed: out of sequence response");
      }
      // Exception-only result.
      SetPlayerStyleResult result = new SetPlayerStyleResult();
      result.read(this.inputProtocol);
      // Finish the reply frame.
      this.inputProtocol.readMessageEnd();
      // The style could not be applied.
      if (result.exception != null) {
        throw result.exception;
      }
      // Style applied.
      return;
    }    

    @Override
    public void addStatusCallback(Listener callback) throws TException {    
      // CALL message for addStatusCallback.
      this.outputProtocol.writeMessageBegin(new TMessage("addStatusCallback", TMessageType.CALL, ++this.seqid));
      // The Listener is written as a nested struct in field 1, or left out when null.
      new AddStatusCallbackArgs(callback).write(this.outputProtocol);
      this.outputProtocol.writeMessageEnd();
      // Flush the registration request.
      this.outputProtocol.getTransport().flush();
      // Blocks for the acknowledgement.
      TMessage msg = this.inputProtocol.readMessageBegin();
      // The only error this call can raise, besides transport and protocol errors.
      if (msg.type == TMessageType.EXCEPTION) {
        TApplicationException override = TApplicationException.read(this.inputProtocol);
        // Consume the end before throwing.
        this.inputProtocol.readMessageEnd();
        throw override;
      }
      // Sequence check.
      if (msg.seqid != this.seqid) {
        throw new TApplicationException(4, "addStatusCallback failed: out of sequence response");
      }
      // The result has no fields; reading it just consumes the struct up to STOP.
      AddStatusCallbackResult result = new AddStatusCallbackResult();
      result.read(this.inputProtocol);
      // The reply frame is closed so the next call starts cleanly.
      this.inputProtocol.readMessageEnd();
      // There is no exception slot to inspect, so reaching here means success.
      return;
    }

    @Override
    public void removeStatusCallback(Listener callback) throws TException {
      // CALL message for removeStatusCallback.
      this.outputProtocol.writeMessageBegin(new TMessage("removeStatusCallback", TMessageType.CALL, ++this.seqid));
      // Sends the same Listener layout as the add call.
      new RemoveStatusCallbackArgs(callback).write(this.outputProtocol);
      this.outputProtocol.writeMessageEnd();
      // Flush the request.
      this.outputProtocol.getTransport().flush();
      // Blocks for the reply.
      TMessage msg = this.inputProtocol.readMessageBegin();
      // Framework-level failure.
      if (msg.type == TMessageType.EXCEPTION) {
        TApplicationException override = TApplicationException.read(this.inputProtocol);
        // Keep the stream aligned.
        this.inputProtocol.readMessageEnd();
        throw override;
      }
      // Sequence check.
      if (msg.seqid != this.seqid) {
        throw new TApplicationException(4, "removeStatusCallback failed: out of sequence response");
      }
      // Empty result; read only to consume the struct.
      RemoveStatusCallbackResult result = new RemoveStatusCallbackResult();
      result.read(this.inputProtocol);
      // Finish the reply frame.
      this.inputProtocol.readMessageEnd();
      // No fields to inspect, so success.
      return;
    }    

    @Override
    public void setPositionUpdateInterval(long frequencyMs) throws SimplePlayerException, TException {
      // CALL message for setPositionUpdateInterval.
      this.outputProtocol.writeMessageBegin(new TMessage("setPositionUpdateInterval", TMessageType.CALL, ++this.seqid));
      // freqMs is always written, including 0 or negative values.
      new SetPositionUpdateIntervalArgs(frequencyMs).write(this.outputProtocol);
      this.outputProtocol.writeMessageEnd();
      // Flush the request.
      this.outputProtocol.getTransport().flush();
      // Reads the reply header.
      TMessage override = this.inputProtocol.readMessageBegin();
      // Framework error reply.
      if (override.type == TMessageType.EXCEPTION) {
        TApplicationException externalException = TApplicationException.read(this.inputProtocol);
        // Consume the end before throwing.
        this.inputProtocol.readMessageEnd();
        throw externalException;
      }
      // Sequence check.
      if (override.seqid != this.seqid) {
        throw new TApplicationException(4, "setPositionUpdateInterval failed: out of sequence response");
      }
      // Exception-only result.
      SetPositionUpdateIntervalResult outcome = new SetPositionUpdateIntervalResult();
      outcome.read(this.inputProtocol);
      // Reply fully consumed.
      this.inputProtocol.readMessageEnd();
      // The player rejected the interval.
      if (outcome.exception != null) {
        throw outcome.exception;
      }
      // Interval accepted.
      return;
    }

    @Override
    public void sendCommand(String commandJson) throws SimplePlayerException, TException {
      // CALL message for sendCommand; the parameter here is named commandJson but is sent in the
      // args field named command.
      this.outputProtocol.writeMessageBegin(new TMessage("sendCommand", TMessageType.CALL, ++this.seqid));
      // A null command is left out of the message.
      new SendCommandArgs(commandJson).write(this.outputProtocol);
      this.outputProtocol.writeMessageEnd();
      // Flush the request.
      this.outputProtocol.getTransport().flush();
      // Reply header, held in a variable named override.
      TMessage override = this.inputProtocol.readMessageBegin();
      // Framework error.
      if (override.type == TMessageType.EXCEPTION) {
        TApplicationException externalException = TApplicationException.read(this.inputProtocol);
        // Keep the protocol aligned.
        this.inputProtocol.readMessageEnd();
        throw externalException;
      }
      // Sequence check.
      if (override.seqid != this.seqid) {
        throw new TApplicationException(4, "sendCommand failed: out of sequence response");
      }
      // The variable named msg here is the result struct, not a message header.
      SendCommandResult msg = new SendCommandResult();
      msg.read(this.inputProtocol);
      // Finish reading the reply.
      this.inputProtocol.readMessageEnd();
      // The player failed to run the command.
      if (msg.exception != null) {
        throw msg.exception;
      }
      // Command accepted.
      return;
    }

    @Override
    public SimplePlayerMediaInfo getMediaInfo() throws SimplePlayerException, TException {
      // CALL message for getMediaInfo.
      this.outputProtocol.writeMessageBegin(new TMessage("getMediaInfo", TMessageType.CALL, ++this.seqid));
      // Empty argument struct.
      new GetMediaInfoArgs().write(this.outputProtocol);
      this.outputProtocol.writeMessageEnd();
      // Flush the request.
      this.outputProtocol.getTransport().flush();
      // Reply header.
      TMessage msg = this.inputProtocol.readMessageBegin();
      // Framework-level error.
      if (msg.type == TMessageType.EXCEPTION) {
        TApplicationException externalException = TApplicationException.read(this.inputProtocol);
        // Consume the end before throwing.
        this.inputProtocol.readMessageEnd();
        throw externalException;
      }
      // Sequence check.
      if (msg.seqid != this.seqid) {
        throw new TApplicationException(4, "getMediaInfo failed: out of sequence response");
      }
      // Result holding a SimplePlayerMediaInfo struct or an exception.
      GetMediaInfoResult outcome = new GetMediaInfoResult();
      outcome.read(this.inputProtocol);
      // Close the reply frame.
      this.inputProtocol.readMessageEnd();
      // An object result, so a non-null check decides success.
      if (outcome.mediaInfo != null) {
        return outcome.mediaInfo;
      }
      // The handler's declared exception.
      if (outcome.exception != null) {
        throw outcome.exception;
      }
      // Neither media info nor an exception was sent.
      throw new TApplicationException(5, "getMediaInfo failed: unknown result");
    }    

    /**
     * Lets generic TServiceClientFactory-based code build this client from one or two protocols.
     */
    public static class PlayerServiceClientFactory implements TServiceClientFactory {
      /**
       * Stateless: each call creates a new client with its own sequence counter starting at 0.
       */
      public PlayerServiceClientFactory() {}

      @Override
      public TServiceClient getClient(TProtocol protocol) {
        // Returns the concrete client under the TServiceClient type.
        return createClient(protocol);
      }

      /* The same protocol is used for input and output. */
      public PlayerServiceClient createClient(TProtocol protocol) {
        // A single protocol serves as both input and output, typical when one duplex transport
        // carries requests and replies.
        return new PlayerServiceClient(protocol, protocol);
      }

      @Override
      public TServiceClient getClient(TProtocol inputProtocol,
    		  						  TProtocol outputProtocol) {
        // Delegates to the typed overload.
        return createClient(inputProtocol, outputProtocol);
      }

      /**
       * Typed factory method for separate request and reply protocols.
       */
      public PlayerServiceClient createClient(TProtocol inputProtocol,
                                              TProtocol outputProtocol) {
        // A new client, so sequence ids start over with each created instance.
        return new PlayerServiceClient(inputProtocol, outputProtocol);
      }
    }
  }
  
  

  /* PROCESSOR METHODS */
  public static class PlayerServiceProcessor<I extends PlayerServiceIface> implements TProcessor {
    
	/**
	 * Receives every dispatched call; it is typed as the interface, not as the generic parameter
	 * I.
	 */
	private PlayerServiceIface handler;
    
    /**
     * The handler is stored without a null check, so a null here only fails when the first request
     * is dispatched.
     */
    public PlayerServiceProcessor(PlayerServiceIface mHandler) {
      this.handler = mHandler;
    }

    /**
     * Handles exactly one message per invocation. It returns true after a normal reply or an
     * unknown-method error, and false after a handler failure or a protocol error, so the server
     * loop can decide whether to continue.
     */
    @Override
    public boolean process(TProtocol inputProtocol,
    		  			   TProtocol outputProtocol) throws TException {
      // Read outside the try, so a malformed header throws straight to the caller with no reply
      // written.
      TMessage msg = inputProtocol.readMessageBegin();
      // Saved so every reply, normal or error, echoes the caller's id and passes the client's
      // sequence check.
      int mSeqId = msg.seqid;
      // The try catches only TProtocolException. Other TExceptions, for example a failed write,
      // propagate to the caller.
      try {        
        // Dispatch is a chain of exact, case-sensitive name comparisons; a name matching no branch
        // falls to the invalid-method reply.
        if (msg.name.equals("getVolume")) {
          // Fresh args per request.
          GetVolumeArgs args = new GetVolumeArgs();
          
          // Reads the argument struct; unknown fields are skipped, so this succeeds even for an
          // empty struct.
          args.read(inputProtocol);
          // Finishing the request frame before calling the handler leaves the input ready for the
          // next message.
          inputProtocol.readMessageEnd();
          
          // Collects either the success value or the handler's exception.
          GetVolumeResult result = new GetVolumeResult();
          try {
            // The handler runs with the transport still open; its return value goes into the
            // success field.
            result.volume = handler.getVolume();
            // Marks the DOUBLE as present, so write emits field 0 even for 0.0.
            result.isSet[0] = true;
          } catch (SimplePlayerException ex) {
            result.exception = ex;
          } 
          catch (Throwable fulEx) {
            // The handler's message is not forwarded; only this generic text reaches the client.
            TApplicationException applicationException = new TApplicationException(6, "Internal error processing getVolume");
            
            // EXCEPTION-type message with the original seqid, so the client reads a
            // TApplicationException body.
            outputProtocol.writeMessageBegin(new TMessage("getVolume", TMessageType.EXCEPTION, mSeqId));
           
            // Writes the exception's type code and message.
            applicationException.write(outputProtocol);
            outputProtocol.writeMessageEnd();
            // Flush so the client, which is blocked reading, receives the error.
            outputProtocol.getTransport().flush();
            // Signals to the caller that this message ended in an internal error.
            return false;
          }  
          
          // Normal reply frame with the caller's sequence id.
          outputProtocol.writeMessageBegin(new TMessage("getVolume", TMessageType.REPLY, mSeqId));
          
          // Writes the success field, or the exception field if no success flag is set.
          result.write(outputProtocol);
          outputProtocol.writeMessageEnd();
          // Flush so the blocked client can read the reply.
          outputProtocol.getTransport().flush();
          
        } else if (msg.name.equals("setVolume")) {
          // Args for setVolume; volume defaults to 0.0 if the field is missing.
          SetVolumeArgs args = new SetVolumeArgs();
          
          // A volume field of the wrong type is skipped, leaving the default.
          args.read(inputProtocol);
          // Close the request frame before invoking the handler.
          inputProtocol.readMessageEnd();
          
          // Exception-only result.
          SetVolumeResult result = new SetVolumeResult();
          try {
            // The value is passed to the handler without range checks.
            handler.setVolume(args.volume);
          } catch (SimplePlayerException ex) {
            // Goes back as field 1 of a normal reply.
            result.exception = ex;
          } 
          catch (Throwable fulEx) {
            // Any other failure becomes a generic internal-error exception.
            TApplicationException applicationException = new TApplicationException(6, "Internal error processing setVolume");
            
            // EXCEPTION frame echoing the request's seqid.
            outputProtocol.writeMessageBegin(new TMessage("setVolume", TMessageType.EXCEPTION, mSeqId));
            
            // Serialize the exception body.
            applicationException.write(outputProtocol);
            outputProtocol.writeMessageEnd();
            // Deliver it to the client.
            outputProtocol.getTransport().flush();
            // Reports an internal failure to the caller.
            return false;
          }  
          
          // REPLY frame for setVolume.
          outputProtocol.writeMessageBegin(new TMessage("setVolume", TMessageType.REPLY, mSeqId));
          
          // Empty struct on success, or field 1 when the handler threw.
          result.write(outputProtocol);
          outputProtocol.writeMessageEnd();
          // Flush the reply.
          outputProtocol.getTransport().flush();
          
        } else if (msg.name.equals("isMute")) {
          // Empty args; reading just consumes the struct.
          IsMuteArgs args = new IsMuteArgs();
          
          // Skips any fields the peer might have sent.
          args.read(inputProtocol);
          // Frame closed before the handler runs.
          inputProtocol.readMessageEnd();
          
          // Holds the BOOL answer and its presence flag.
          IsMuteResult result = new IsMuteResult();
          try {
            // Stores the handler's answer.
            result.muted = handler.isMute();
            // Without this flag write would send an empty struct and the client would raise an
            // unknown result even though the handler answered.
            result.isSet[0] = true;
          } catch (SimplePlayerException ex) {
            // Declared handler failure, sent as a normal reply.
            result.exception = ex;
          } 
          catch (Throwable fulEx) {
            // Undeclared failure path.
            TApplicationException applicationException = new TApplicationException(6, "Internal error processing isMute");
            
            // EXCEPTION frame with the request's seqid.
            outputProtocol.writeMessageBegin(new TMessage("isMute", TMessageType.EXCEPTION, mSeqId));
            
            // Writes the application exception.
            applicationException.write(outputProtocol);
            outputProtocol.writeMessageEnd();
            // Flush to the client.
            outputProtocol.getTransport().flush();
            // Reports the failure to the caller.
            return false;
          }  
          
          // REPLY frame for isMute.
          outputProtocol.writeMessageBegin(new TMessage("isMute", TMessageType.REPLY, mSeqId));          
          // Writes the answer field when its flag is set.
          result.write(outputProtocol);
          outputProtocol.writeMessageEnd();
          // Flush the reply.
          outputProtocol.getTransport().flush();
          
        } else if (msg.name.equals("setMute")) {
          // Args carrying one BOOL, false by default.
          SetMuteArgs args = new SetMuteArgs();
          
          // Decodes field 1 if it is a BOOL.
          args.read(inputProtocol);
          // Close the request frame.
          inputProtocol.readMessageEnd();
          
          // Exception-only result.
          SetMuteResult result = new SetMuteResult();
          try {
            // A request that omitted the field reaches the handler as false.
            handler.setMute(args.mute);
          } catch (SimplePlayerException ex) {
            // Declared failure, returned in the reply.
            result.exception = ex;
          } 
          catch (Throwable fulEx) {
            // Any other error becomes an internal-error exception.
            TApplicationException applicationException = new TApplicationException(6, "Internal error processing setMute");
            
            // EXCEPTION frame.
            outputProtocol.writeMessageBegin(new TMessage("setMute", TMessageType.EXCEPTION, mSeqId));
            
            // Serialize the exception.
            applicationException.write(outputProtocol);
            outputProtocol.writeMessageEnd();
            // Flush to the client.
            outputProtocol.getTransport().flush();
            // Reports the failure to the caller.
            return false;
          }  
          
          // REPLY frame for setMute.
          outputProtocol.writeMessageBegin(new TMessage("setMute", TMessageType.REPLY, mSeqId));
          
          // Writes the result struct, which is empty on success.
          result.write(outputProtocol);
          outputProtocol.writeMessageEnd();
          // Flush the reply.
          outputProtocol.getTransport().flush();
          
        } else if (msg.name.equals("getPosition")) {
          // No arguments.
          GetPositionArgs args = new GetPositionArgs();
          
          // Consumes the empty args struct.
          args.read(inputProtocol);
          // Frame closed before the handler call.
          inputProtocol.readMessageEnd();
          
          // Holds the I64 position and its presence flag.
          GetPositionResult result = new GetPositionResult();
          try {
            // The handler's value is stored even when it is 0.
            result.position = handler.getPosition();
            // Marks the value present for write.
            result.isSet[0] = true;
          } catch (SimplePlayerException ex) {
            // Declared failure.
            result.exception = ex;
          } 
          catch (Throwable th) {
            // Undeclared failure, caught here as th.
            TApplicationException applicationException = new TApplicationException(6, "Internal error processing getPosition");
            
            // EXCEPTION frame with the caller's id.
            outputProtocol.writeMessageBegin(new TMessage("getPosition", TMessageType.EXCEPTION, mSeqId));
            
            // Writes the exception body.
            applicationException.write(outputProtocol);
            outputProtocol.writeMessageEnd();
            // Flush to the client.
            outputProtocol.getTransport().flush();
            // Reports the failure to the caller.
            return false;
          }  
          
          // REPLY frame for getPosition.
          outputProtocol.writeMessageBegin(new TMessage("getPosition", TMessageType.REPLY, mSeqId));
          
          // Writes field 0 because the flag was set.
          result.write(outputProtocol);
          outputProtocol.writeMessageEnd();
          // Flush the reply.
          outputProtocol.getTransport().flush();
        } else if (msg.name.equals("getDuration")) {
          // No arguments.
          GetDurationArgs args = new GetDurationArgs();
          
          // Consumes the args struct.
          args.read(inputProtocol);
          // Close the request frame.
          inputProtocol.readMessageEnd();
          
          // Holds the I64 duration and its flag.
          GetDurationResult result = new GetDurationResult();
          try {
            // Stores the handler's value.
            result.duration = handler.getDuration();
            // Marks it present so write emits it.
            result.isSet[0] = true;
          } catch (SimplePlayerException ex) {
            // Declared failure path.
            result.exception = ex;
          } 
          catch (Throwable fulEx) {
            // Undeclared failure.
            TApplicationException applicationException = new TApplicationException(6, "Internal error processing getDuration");
            
            // EXCEPTION frame.
            outputProtocol.writeMessageBegin(new TMessage("getDuration", TMessageType.EXCEPTION, mSeqId));
            
            // Serialize the exception.
            applicationException.write(outputProtocol);
            outputProtocol.writeMessageEnd();
            // Flush to the client.
            outputProtocol.getTransport().flush();
            // Reports the failure to the caller.
            return false;
          }  
          
          // REPLY frame for getDuration.
          outputProtocol.writeMessageBegin(new TMessage("getDuration", TMessageType.REPLY, mSeqId));
          
          // Writes the result.
          result.write(outputProtocol);
          outputProtocol.writeMessageEnd();
          // Flush the reply.
          outputProtocol.getTransport().flush();
          
        } else if (msg.name.equals("getStatus")) {
          // No arguments.
          GetStatusArgs args = new GetStatusArgs();
          
          // Consumes the args struct.
          args.read(inputProtocol);
          // Frame closed.
          inputProtocol.readMessageEnd();
          
          // Holds a status struct or an exception.
          GetStatusResult result = new GetStatusResult();
          try {
            // No flag is needed; a null return leaves status null, write then emits no field, and
            // the client reports an unknown result.
            result.status = handler.getStatus();
          } catch (SimplePlayerException ex) {
            // Declared failure.
            result.exception = ex;
          }
          catch (Throwable fulEx) {
            // Undeclared failure.
            TApplicationException applicationException = new TApplicationException(6, "Internal error processing getStatus");
            
            // EXCEPTION frame.
            outputProtocol.writeMessageBegin(new TMessage("getStatus", TMessageType.EXCEPTION, mSeqId));
            
            // Serialize the exception.
            applicationException.write(outputProtocol);
            outputProtocol.writeMessageEnd();
            // Flush to the client.
            outputProtocol.getTransport().flush();
            // Reports the failure to the caller.
            return false;
          }  
          
          // REPLY frame for getStatus.
          outputProtocol.writeMessageBegin(new TMessage("getStatus", TMessageType.REPLY, mSeqId));
          
          // Writes the status struct if it is non-null.
          result.write(outputProtocol);
          outputProtocol.writeMessageEnd();
          // Flush the reply.
          outputProtocol.getTransport().flush();
          
        } else if (msg.name.equals("isMimeTypeSupported")) {        
          // Args holding one string.
          IsMimeTypeSupportedArgs args = new IsMimeTypeSupportedArgs();
          
          // mimeType remains null if field 1 was missing or not a string.
          args.read(inputProtocol);
          // Close the request frame.
          inputProtocol.readMessageEnd();
          
          // Holds the BOOL answer and its flag.
          IsMimeTypeSupportedResult result = new IsMimeTypeSupportedResult();
          try {
            // Passes the possibly null mime type to the handler.
            result.supported = handler.isMimeTypeSupported(args.mimeType);
            // Marks the answer present.
            result.isSet[0] = true;
          } catch (SimplePlayerException ex) {
            // Declared failure.
            result.exception = ex;
          }
          catch (Throwable fulEx) {
            // Undeclared failure.
            TApplicationException applicationException = new TApplicationException(6, "Internal error processing isMimeTypeSupported");
            
            // EXCEPTION frame.
            outputProtocol.writeMessageBegin(new TMessage("isMimeTypeSupported", TMessageType.EXCEPTION, mSeqId));
            
            // Serialize the exception.
            applicationException.write(outputProtocol);
            outputProtocol.writeMessageEnd();
            // Flush to the client.
            outputProtocol.getTransport().flush();
            // Reports the failure to the caller.
            return false;
          }  
          
          // REPLY frame for isMimeTypeSupported.
          outputProtocol.writeMessageBegin(new TMessage("isMimeTypeSupported", TMessageType.REPLY, mSeqId));
          
          // Writes the answer field.
          result.write(outputProtocol);
          outputProtocol.writeMessageEnd();
          // Flush the reply.
          outputProtocol.getTransport().flush();
          
        } else if (msg.name.equals("pause")) {
          // Empty args.
          PauseArgs args = new PauseArgs();
          
          // Consumes the struct.
          args.read(inputProtocol);
          // Frame closed.
          inputProtocol.readMessageEnd();
          
          // Exception-only result.
          PauseResult result = new PauseResult();
          try {
            // Invokes the player.
            handler.pause();
          } catch (SimplePlayerException ex) {
            // Declared failure.
            result.exception = ex;
          } 
          catch (Throwable fulEx) {
            // Undeclared failure.
            TApplicationException applicationException = new TApplicationException(6, "Internal error processing pause");
            
            // EXCEPTION frame.
            outputProtocol.writeMessageBegin(new TMessage("pause", TMessageType.EXCEPTION, mSeqId));
            
            // Serialize the exception.
            applicationException.write(outputProtocol);
            outputProtocol.writeMessageEnd();
            // Flush to the client.
            outputProtocol.getTransport().flush();
            // Reports the failure to the caller.
            return false;
          }  
          
          // REPLY frame for pause.
          outputProtocol.writeMessageBegin(new TMessage("pause", TMessageType.REPLY, mSeqId));
          
          // Empty struct on success.
          result.write(outputProtocol);
          outputProtocol.writeMessageEnd();
          // Flush the reply.
          outputProtocol.getTransport().flush();
          
        } else if (msg.name.equals("play")) {
          // Empty args.
          PlayArgs args = new PlayArgs();
          
          // Consumes the struct.
          args.read(inputProtocol);
          // Frame closed.
          inputProtocol.readMessageEnd();
          
          // Exception-only result.
          PlayResult result = new PlayResult();
          try {
            // Invokes the player.
            handler.play();
          } catch (SimplePlayerException ex) {
            // Declared failure.
            result.exception = ex;
          } 
          catch (Throwable fulEx) {
            // Undeclared failure.
            TApplicationException applicationException = new TApplicationException(6, "Internal error processing play");
            
            // EXCEPTION frame.
            outputProtocol.writeMessageBegin(new TMessage("play", TMessageType.EXCEPTION, mSeqId));
            
            // Serialize the exception.
            applicationException.write(outputProtocol);
            outputProtocol.writeMessageEnd();
            // Flush to the client.
            outputProtocol.getTransport().flush();
            // Reports the failure to the caller.
            return false;
          }  
          
          // REPLY frame for play.
          outputProtocol.writeMessageBegin(new TMessage("play", TMessageType.REPLY, mSeqId));
          
          // Writes the result.
          result.write(outputProtocol);
          outputProtocol.writeMessageEnd();
          // Flush the reply.
          outputProtocol.getTransport().flush();
          
        } else if (msg.name.equals("stop")) {
          // Empty args.
          StopArgs args = new StopArgs();
          
          // Consumes the struct.
          args.read(inputProtocol);
          // Frame closed.
          inputProtocol.readMessageEnd();
          
          // Exception-only result.
          StopResult result = new StopResult();
          try {
            // Invokes the player.
            handler.stop();
          } catch (SimplePlayerException ex) {
            // Declared failure.
            result.exception = ex;
          } 
          catch (Throwable fulEx) {
            // Undeclared failure.
            TApplicationException applicationException = new TApplicationException(6, "Internal error processing stop");
            
            // EXCEPTION frame.
            outputProtocol.writeMessageBegin(new TMessage("stop", TMessageType.EXCEPTION, mSeqId));
            
            // Serialize the exception.
            applicationException.write(outputProtocol);
            outputProtocol.writeMessageEnd();
            // Flush to the client.
            outputProtocol.getTransport().flush();
            // Reports the failure to the caller.
            return false;
          }  
          
          // REPLY frame for stop.
          outputProtocol.writeMessageBegin(new TMessage("stop", TMessageType.REPLY, mSeqId));
          
          // Writes the result.
          result.write(outputProtocol);
          outputProtocol.writeMessageEnd();
          // Flush the reply.
          outputProtocol.getTransport().flush();
          
        } else if (msg.name.equals("seek")) {          
          // Args with the seek mode and the position.
          SeekArgs args = new SeekArgs();
          
          // seekMode stays null if field 1 was absent or not an I32; the position stays 0 if field
          // 2 was missing.
          args.read(inputProtocol);
          // Frame closed before the handler call.
          inputProtocol.readMessageEnd();
          
          // Exception-only result.
          SeekResult result = new SeekResult();
          try {
            // The handler receives the mode and position exactly as decoded, including a null
            // mode.
            handler.seek(args.seekMode, args.positionMilliseconds);
          } catch (SimplePlayerException ex) {
            // Declared failure.
            result.exception = ex;
          } 
          catch (Throwable fulEx) {
            // Undeclared failure.
            TApplicationException applicationException = new TApplicationException(6, "Internal error processing seek");
            
            // EXCEPTION frame.
            outputProtocol.writeMessageBegin(new TMessage("seek", TMessageType.EXCEPTION, mSeqId));
            
            // Serialize the exception.
            applicationException.write(outputProtocol);
            outputProtocol.writeMessageEnd();
            // Flush to the client.
            outputProtocol.getTransport().flush();
            // Reports the failure to the caller.
            return false;
          }  
          
          // REPLY frame for seek.
          outputProtocol.writeMessageBegin(new TMessage("seek", TMessageType.REPLY, mSeqId));
          // Writes the result.
          result.write(outputProtocol);
          outputProtocol.writeMessageEnd();
          // Flush the reply.
          outputProtocol.getTransport().flush();
          
        } else if (msg.name.equals("setMediaSource")) {
          // Args with three strings and two booleans.
          SetMediaSourceArgs args = new SetMediaSourceArgs();
          
          // Missing strings stay null and missing booleans stay false.
          args.read(inputProtocol);
          // Frame closed.
          inputProtocol.readMessageEnd();
          
          // Exception-only result.
          SetMediaSourceResult result = new SetMediaSourceResult();
          try {
            // All five decoded values are passed in field order, with no defaults applied here.
            handler.setMediaSource(args.source, args.metadataJson, args.autoPlay, args.playInBg, args.info);
          } catch (SimplePlayerException ex) {
            // Declared failure.
            result.exception = ex;
          } 
          catch (Throwable fulEx) {
            // Undeclared failure.
            TApplicationException applicationException = new TApplicationException(6, "Internal error processing setMediaSource");
            
            // EXCEPTION frame.
            outputProtocol.writeMessageBegin(new TMessage("setMediaSource", TMessageType.EXCEPTION, mSeqId));
            
            // Serialize the exception.
            applicationException.write(outputProtocol);
            outputProtocol.writeMessageEnd();
            // Flush to the client.
            outputProtocol.getTransport().flush();
            // Reports the failure to the caller.
            return false;
          }  
          
          // REPLY frame for setMediaSource.
          outputProtocol.writeMessageBegin(new TMessage("setMediaSource", TMessageType.REPLY, mSeqId));
          
          // Writes the result.
          result.write(outputProtocol);
          outputProtocol.writeMessageEnd();
          // Flush the reply.
          outputProtocol.getTransport().flush();
          
        } else if (msg.name.equals("setPlayerStyle")) {
          // Args with one style string.
          SetPlayerStyleArgs args = new SetPlayerStyleArgs();
          
          // styleJson stays null if it was not sent.
          args.read(inputProtocol);
          // Frame closed.
          inputProtocol.readMessageEnd();
          
          // Exception-only result.
          SetPlayerStyleResult result = new SetPlayerStyleResult();
          try {
            // Passes the JSON string to the handler.
            handler.setPlayerStyle(args.styleJson);
          } catch (SimplePlayerException ex) {
            // Declared failure.
            result.exception = ex;
          } 
          catch (Throwable fulEx) {
            // Undeclared failure.
            TApplicationException applicationException = new TApplicationException(6, "Internal error processing setPlayerStyle");
            
            // EXCEPTION frame.
            outputProtocol.writeMessageBegin(new TMessage("setPlayerStyle", TMessageType.EXCEPTION, mSeqId));
            
            // Serialize the exception.
            applicationException.write(outputProtocol);
            outputProtocol.writeMessageEnd();
            // Flush to the client.
            outputProtocol.getTransport().flush();
            // Reports the failure to the caller.
            return false;
          }  
          
          // REPLY frame for setPlayerStyle.
          outputProtocol.writeMessageBegin(new TMessage("setPlayerStyle", TMessageType.REPLY, mSeqId));
          // Writes the result.
          result.write(outputProtocol);
          outputProtocol.writeMessageEnd();
          // Flush the reply.
          outputProtocol.getTransport().flush();
          
        } else if (msg.name.equals("addStatusCallback")) {
          // Args holding one Listener.
          AddStatusCallbackArgs args = new AddStatusCallbackArgs();
          
          // callback stays null if field 1 was missing.
          args.read(inputProtocol);
          // Frame closed.
          inputProtocol.readMessageEnd();
          
          // Empty result; nothing in it depends on the handler.
          AddStatusCallbackResult result = new AddStatusCallbackResult();
          // Called outside a per-call try. A TProtocolException from the handler reaches the outer
          // catch; any other exception leaves process without a reply being written.
          handler.addStatusCallback(args.callback);          
          // REPLY frame for addStatusCallback.
          outputProtocol.writeMessageBegin(new TMessage("addStatusCallback", TMessageType.REPLY, mSeqId));
          
          // Writes an empty struct.
          result.write(outputProtocol);
          outputProtocol.writeMessageEnd();
          // Flush the reply.
          outputProtocol.getTransport().flush();
          
        } else if (msg.name.equals("removeStatusCallback")) {
          // Args holding one Listener.
          RemoveStatusCallbackArgs args = new RemoveStatusCallbackArgs();
          
          // callback stays null if it was not sent.
          args.read(inputProtocol);
          // Frame closed.
          inputProtocol.readMessageEnd();
          
          // Empty result.
          RemoveStatusCallbackResult result = new RemoveStatusCallbackResult();
          
          // As with the add call, there is no per-call try around the handler.
          handler.removeStatusCallback(args.callback);          
          // REPLY frame for removeStatusCallback.
          outputProtocol.writeMessageBegin(new TMessage("removeStatusCallback", TMessageType.REPLY, mSeqId));
          
          // Writes an empty struct.
          result.write(outputProtocol);
          outputProtocol.writeMessageEnd();
          // Flush the reply.
          outputProtocol.getTransport().flush();
          
        } else if (msg.name.equals("setPositionUpdateInterval")) {
          // Args with one I64.
          SetPositionUpdateIntervalArgs args = new SetPositionUpdateIntervalArgs();
          
          // freqMs stays 0 if it was not sent.
          args.read(inputProtocol);
          // Frame closed.
          inputProtocol.readMessageEnd();
          
          // Exception-only result.
          SetPositionUpdateIntervalResult result = new SetPositionUpdateIntervalResult();
          
          try {
            // Passes the interval to the handler as decoded.
            handler.setPositionUpdateInterval(args.freqMs);
          } catch (SimplePlayerException ex) {
            // Declared failure.
            result.exception = ex;
          } 
          catch (Throwable fulEx) {
            // Undeclared failure.
            TApplicationException applicationException = new TApplicationException(6, "Internal error processing setPositionUpdateInterval");
            
            // EXCEPTION frame.
            outputProtocol.writeMessageBegin(new TMessage("setPositionUpdateInterval", TMessageType.EXCEPTION, mSeqId));
            // Serialize the exception.
            applicationException.write(outputProtocol);
            outputProtocol.writeMessageEnd();
            // Flush to the client.
            outputProtocol.getTransport().flush();
            // Reports the failure to the caller.
            return false;
          }  
          
          // REPLY frame for setPositionUpdateInterval.
          outputProtocol.writeMessageBegin(new TMessage("setPositionUpdateInterval", TMessageType.REPLY, mSeqId));
          
          // Writes the result.
          result.write(outputProtocol);
          outputProtocol.writeMessageEnd();
          // Flush the reply.
          outputProtocol.getTransport().flush();
          
        } else if (msg.name.equals("sendCommand")) {
          // Args with one command string.
          SendCommandArgs args = new SendCommandArgs();
          
          // command stays null if it was not sent.
          args.read(inputProtocol);
          // Frame closed.
          inputProtocol.readMessageEnd();
          
          // Exception-only result.
          SendCommandResult result = new SendCommandResult();
          try {
            // Forwards the raw command string.
            handler.sendCommand(args.command);
          } catch (SimplePlayerException ex) {
            // Declared failure.
            result.exception = ex;
          } 
          catch (Throwable fulEx) {
            // Undeclared failure.
            TApplicationException applicationException = new TApplicationException(6, "Internal error processing sendCommand");
            
            // EXCEPTION frame.
            outputProtocol.writeMessageBegin(new TMessage("sendCommand", TMessageType.EXCEPTION, mSeqId));
            // Serialize the exception.
            applicationException.write(outputProtocol);
            outputProtocol.writeMessageEnd();
            // Flush to the client.
            outputProtocol.getTransport().flush();
            // Reports the failure to the caller.
            return false;
          }  
          
          // REPLY frame for sendCommand.
          outputProtocol.writeMessageBegin(new TMessage("sendCommand", TMessageType.REPLY, mSeqId));
          
          // Writes the result.
          result.write(outputProtocol);
          outputProtocol.writeMessageEnd();
          // Flush the reply.
          outputProtocol.getTransport().flush();
          
        } else if (msg.name.equals("getMediaInfo")) {
          // Empty args.
          GetMediaInfoArgs args = new GetMediaInfoArgs();
          
          // Consumes the struct.
          args.read(inputProtocol);
          // Frame closed.
          inputProtocol.readMessageEnd();
          
          // Holds a media info struct or an exception.
          GetMediaInfoResult result = new GetMediaInfoResult();
          
          try {
        	// A null return produces an empty reply, which the client reports as an unknown
        	// result.
        	result.mediaInfo = handler.getMediaInfo();
          } catch (SimplePlayerException ex) {
            // Declared failure.
            result.exception = ex;
          } 
          catch (Throwable fulEx) {
            // Undeclared failure.
            TApplicationException applicationException = new TApplicationException(6, "Internal error processing getMediaInfo");
            
            // EXCEPTION frame.
            outputProtocol.writeMessageBegin(new TMessage("getMediaInfo", TMessageType.EXCEPTION, mSeqId));
            // Serialize the exception.
            applicationException.write(outputProtocol);
            outputProtocol.writeMessageEnd();
            // Flush to the client.
            outputProtocol.getTransport().flush();
            // Reports the failure to the caller.
            return false;
          }  
          
          // REPLY frame for getMediaInfo.
          outputProtocol.writeMessageBegin(new TMessage("getMediaInfo", TMessageType.REPLY, mSeqId));
          
          // Writes the result.
          result.write(outputProtocol);
          outputProtocol.writeMessageEnd();
          // Flush the reply.
          outputProtocol.getTransport().flush();
          
        } else {
          // The argument struct must still be consumed, so it is skipped as one STRUCT, keeping
          // the input aligned for the next message.
          TProtocolUtil.skip(inputProtocol, TType.STRUCT);
          // Closes the unknown request's frame.
          inputProtocol.readMessageEnd();
          // The unknown name is quoted back to the caller in the message.
          TApplicationException ex = new TApplicationException(1, "Invalid method name: '" + msg.name + "'");
          
          // Echoes the unknown name and the request's seqid, so the client's sequence check still
          // passes and it throws this exception.
          outputProtocol.writeMessageBegin(new TMessage(msg.name, TMessageType.EXCEPTION, msg.seqid));
          
          // Serialize the exception.
          ex.write(outputProtocol);
          outputProtocol.writeMessageEnd();
          // Flush to the client; execution then reaches the final return true.
          outputProtocol.getTransport().flush();
        } 
      } catch (TProtocolException protocolException) {
          // Tries to close the request frame before answering.
          inputProtocol.readMessageEnd();
          // Forwards the protocol exception's message text to the client.
          TApplicationException applicationException = new TApplicationException(7, protocolException.getMessage());
          
          // EXCEPTION frame using the request's name and seqid.
          outputProtocol.writeMessageBegin(new TMessage(msg.name, TMessageType.EXCEPTION, mSeqId));
          
          // Serialize the exception.
          applicationException.write(outputProtocol);
          outputProtocol.writeMessageEnd();
          // Flush to the client.
          outputProtocol.getTransport().flush();
          // Reports the protocol failure to the caller.
          return false; 
      }
      // Reached after a normal reply or after an invalid-method reply.
      return true;     
    }  
  }
  
  
  /* **** RESULT CLASSES **** */
  public static final class GetMediaInfoResult implements Serializable {
	  
	/**
	 * Success value; non-null means the call succeeded, and write sends it ahead of any exception.
	 */
	public SimplePlayerMediaInfo mediaInfo;
	/**
	 * Filled only when the handler threw SimplePlayerException.
	 */
	public SimplePlayerException exception;
	
	/**
	 * Field 0 as a STRUCT; read matches incoming fields on this id and type.
	 */
	private static final TField successField = new TField("success", 			TType.STRUCT, (short)0);
	/**
	 * Field 1 as a STRUCT, the slot used for the declared exception in every result type here.
	 */
	private static final TField exceptionField = new TField("ue", 				TType.STRUCT, (short)1);
	
    /**
     * Empty result, filled in by read or by the processor.
     */
    public GetMediaInfoResult() {}

	
    /**
     * Sets both fields directly; if both are non-null, write sends only the media info.
     */
    public GetMediaInfoResult(SimplePlayerMediaInfo mediaInfo, SimplePlayerException exception) {
      this.mediaInfo = mediaInfo;
      this.exception = exception;
    }    
    
    /**
     * Reads fields until the STOP marker. Unknown ids and fields of an unexpected type are
     * skipped, so extra fields from a newer peer do not break parsing.
     */
    public void read(TProtocol protocol) throws TException {
      TField field;
      protocol.readStructBegin();
      while (true) {
        field = protocol.readFieldBegin();
        // STOP ends the struct; it is what write puts last.
        if (field.type == TType.STOP) {
          break;
        }
      
        switch (field.id) {        	
          case 0: /* "success" */
            if (field.type == TType.STRUCT) {
              // A new object for each occurrence, so a repeated field replaces the earlier one.
              this.mediaInfo = new SimplePlayerMediaInfo();
              this.mediaInfo.read(protocol);
            }
            else {
              // Wrong type for field 0: skipped, leaving mediaInfo as it was.
              TProtocolUtil.skip(protocol, field.type);
            }
            break;
            
          case 1: /* "ue" */
            if (field.type == TType.STRUCT) {
              this.exception = new SimplePlayerException();
              // The nested exception struct reads itself from the same protocol.
              this.exception.read(protocol);
            }
            else {
              TProtocolUtil.skip(protocol, field.type);
            } 
            break;
            
          default:
            // Unknown field id, skipped whole.
            TProtocolUtil.skip(protocol, field.type);
            break;	 
        }
        protocol.readFieldEnd();
      }
      // Closes the struct after STOP.
      protocol.readStructEnd();
    }
    
    /**
     * Writes at most one field: the media info if present, otherwise the exception if present,
     * otherwise nothing.
     */
    public void write(TProtocol protocol) throws TException {
      // The struct name is passed to the protocol; read ignores it.
      protocol.writeStructBegin(new TStruct("getMediaInfo_result"));
      if (this.mediaInfo != null) {
        protocol.writeFieldBegin(successField);
        this.mediaInfo.write(protocol);
        protocol.writeFieldEnd();
      }
      else if (this.exception != null) {
    	  protocol.writeFieldBegin(exceptionField);
          this.exception.write(protocol);
         // Closes the exception field.
         protocol.writeFieldEnd();
      } 
      // The STOP marker the reader's loop waits for; without it the reader would keep reading the
      // following bytes as fields.
      protocol.writeFieldStop();
      protocol.writeStructEnd();
    }
  }
  
  /**
   * Reply body of sendCommand: empty on success, or field 1 holding the handler's exception.
   */
  public static final class SendCommandResult implements Serializable {
	  
    /**
     * Non-null only when the command failed in the handler.
     */
    public SimplePlayerException exception;
    
    /**
     * Field 1 as a STRUCT, matching the id that read accepts.
     */
    private static final TField exceptionField = new TField("ue", TType.STRUCT, (short)1);

    public SendCommandResult() {}

    /**
     * The parameter named msg is the exception to carry.
     */
    public SendCommandResult(SimplePlayerException msg) {
      this.exception = msg;
    }

    
    /**
     * Reads up to STOP, picking out field 1 and skipping everything else.
     */
    public void read(TProtocol protocol) throws TException {
      TField msg;
      protocol.readStructBegin();
      while (true) {
        msg = protocol.readFieldBegin();
        if (msg.type == TType.STOP) {
          break;
        }
        
        // The variable named msg holds the field header here.
        switch (msg.id) {
          case 1:
            if (msg.type == TType.STRUCT) {
              // A new exception instance per occurrence of the field.
              this.exception = new SimplePlayerException();
              this.exception.read(protocol);
            } else {
              // Field 1 of a wrong type is skipped, leaving exception null.
              TProtocolUtil.skip(protocol, msg.type);
            } 
            break;
            
          default:
            // Any other id is skipped.
            TProtocolUtil.skip(protocol, msg.type);
            break;
        } 
        protocol.readFieldEnd();
      } 
      protocol.readStructEnd();
    }

    
    /**
     * Writes field 1 only when an exception is set; otherwise only the STOP marker.
     */
    public void write(TProtocol protocol) throws TException {
      protocol.writeStructBegin(new TStruct("sendCommand_result"));
      if (this.exception != null) {
        protocol.writeFieldBegin(exceptionField);
        this.exception.write(protocol);
        protocol.writeFieldEnd();
      }
      // Terminates the struct.
      protocol.writeFieldStop();
      protocol.writeStructEnd();
    }
  }
  
  
  /**
   * Reply body of setPositionUpdateInterval, with the same single-exception layout as the other
   * void results.
   */
  public static final class SetPositionUpdateIntervalResult implements Serializable {
	  
	/**
	 * Non-null only on a declared handler failure.
	 */
	public SimplePlayerException exception;
	
    /**
     * Field 1 as a STRUCT.
     */
    private static final TField exceptionField = new TField("ue", TType.STRUCT, (short)1);

    public SetPositionUpdateIntervalResult() {}

    /**
     * Wraps an exception for the reply.
     */
    public SetPositionUpdateIntervalResult(SimplePlayerException exception) {
      this.exception = exception;
    }
    
    // read & write
    
    public void read(TProtocol protocol) throws TException {
      // Reads fields until STOP.
      TField field;
      protocol.readStructBegin();
      while (true) {
        field = protocol.readFieldBegin();
        if (field.type == TType.STOP) {
          break;
        }
        switch (field.id) {
          // Accepts field 1 only when it is a STRUCT.
          case 1: /* "ue" */
            if (field.type == TType.STRUCT) {
              this.exception = new SimplePlayerException();
              this.exception.read(protocol);
            } else {
              // A mismatched type is skipped.
              TProtocolUtil.skip(protocol, field.type);
            } 
            break;
          default:
            // Unknown ids are skipped.
            TProtocolUtil.skip(protocol, field.type);
            break;
        } 
        protocol.readFieldEnd();
      } 
      protocol.readStructEnd();
    }

    
    /**
     * Writes field 1 only when there is an exception.
     */
    public void write(TProtocol protocol) throws TException {
      protocol.writeStructBegin(new TStruct("setPositionUpdateInterval_result"));
      if (this.exception != null) {
        protocol.writeFieldBegin(exceptionField);
        this.exception.write(protocol);
        protocol.writeFieldEnd();
      }
      // STOP marker.
      protocol.writeFieldStop();
      protocol.writeStructEnd();
    }
  }
 
  
  /**
   * Empty reply body of removeStatusCallback; it exists so the reply still carries a well-formed
   * struct.
   */
  public static final class RemoveStatusCallbackResult implements Serializable {

	/**
	 * Skips every field until STOP, so extra fields from a peer are tolerated.
	 */
	public void read(TProtocol protocol) throws TException {
      TField field;
      protocol.readStructBegin();
      while (true) {
        field = protocol.readFieldBegin();
        if (field.type == TType.STOP) {
          break;
        }       
        switch (field.id) {          
          default:
            // Every field is unknown here and is skipped.
            TProtocolUtil.skip(protocol, field.type);
            break;
        }
        protocol.readFieldEnd();
      }
      protocol.readStructEnd();
    }    
    
    /**
     * Writes just the struct frame and STOP.
     */
    public void write(TProtocol protocol) throws TException {
      protocol.writeStructBegin(new TStruct("removeStatusCallback_result"));
      protocol.writeFieldStop();
      protocol.writeStructEnd();
    }
  }
  
  
  /**
   * Empty reply body of addStatusCallback.
   */
  public static final class AddStatusCallbackResult implements Serializable {
    
    /**
     * Skips every field until STOP.
     */
    public void read(TProtocol protocol) throws TException {
      TField field;
      protocol.readStructBegin();
      while (true) {
        field = protocol.readFieldBegin();
        if (field.type == TType.STOP)
          break; 
        switch (field.id) {          
          default:
            // No known ids; each field is skipped.
            TProtocolUtil.skip(protocol, field.type);
            break;
        } 
        protocol.readFieldEnd();
      } 
      protocol.readStructEnd();
    }    
    
    /**
     * An empty struct with only its STOP marker.
     */
    public void write(TProtocol protocol) throws TException {
      protocol.writeStructBegin(new TStruct("addStatusCallback_result"));
      protocol.writeFieldStop();
      protocol.writeStructEnd();
    }
  }
  
 
  /**
   * Reply body of setPlayerStyle: empty, or field 1 carrying the exception.
   */
  public static final class SetPlayerStyleResult implements Serializable {
	  
	/**
	 * Set only when styling failed in the handler.
	 */
	public SimplePlayerException exception;
	
	/**
	 * Field 1 as a STRUCT.
	 */
	private static final TField exceptionField = new TField("ue", TType.STRUCT, (short)1);

    public SetPlayerStyleResult() {}

    /**
     * Wraps an exception for the reply.
     */
    public SetPlayerStyleResult(SimplePlayerException mEx) {
      this.exception = mEx;
    }

    
    /**
     * Reads until STOP, decoding field 1 only.
     */
    public void read(TProtocol protocol) throws TException {
      TField field;
      protocol.readStructBegin();
      while (true) {
        field = protocol.readFieldBegin();
        if (field.type == TType.STOP) {
          break;
        }
        switch (field.id) {
          case 1:
            if (field.type == TType.STRUCT) {
              // A new exception per occurrence.
              this.exception = new SimplePlayerException();
              this.exception.read(protocol);
            } else {
              // Wrong type: skipped.
              TProtocolUtil.skip(protocol, field.type);
            } 
            break;
            
          default:
            // Unknown id: skipped; as the last case it needs no break.
            TProtocolUtil.skip(protocol, field.type);
        
        } 
        protocol.readFieldEnd();
      } 
      protocol.readStructEnd();
    }

    
    /**
     * Field 1 only when an exception is present.
     */
    public void write(TProtocol protocol) throws TException {
      protocol.writeStructBegin(new TStruct("setPlayerStyle_result"));
      if (this.exception != null) {
        protocol.writeFieldBegin(exceptionField);
        this.exception.write(protocol);
        protocol.writeFieldEnd();
      }
      // STOP marker.
      protocol.writeFieldStop();
      protocol.writeStructEnd();
    }
  }
  
  
  /**
   * Reply body of setMediaSource.
   */
  public static final class SetMediaSourceResult implements Serializable {
	  
    /**
     * Non-null only on a declared failure.
     */
    public SimplePlayerException exception;

    /**
     * Field 1 as a STRUCT.
     */
    private static final TField exceptionField = new TField("ue", TType.STRUCT, (short)1);

    public SetMediaSourceResult() {}

    /**
     * Wraps an exception for the reply.
     */
    public SetMediaSourceResult(SimplePlayerException mEx) {
      this.exception = mEx;
    }

    // read & write
    
    public void read(TProtocol protocol) throws TException {
      // Reads fields until STOP.
      TField field;
      protocol.readStructBegin();
      while (true) {
        field = protocol.readFieldBegin();
        if (field.type == TType.STOP) {
          break;
        }   
        switch (field.id) {
          case 1: /* "ue" */
            if (field.type == TType.STRUCT) {
              // Decodes the exception struct.
              this.exception = new SimplePlayerException();
              this.exception.read(protocol);
            } else {
              // Wrong type: skipped.
              TProtocolUtil.skip(protocol, field.type);
            } 
            break;         
          default:
            // Unknown id: skipped.
            TProtocolUtil.skip(protocol, field.type);
        } 
        protocol.readFieldEnd();
      } 
      protocol.readStructEnd();
    }

    
    /**
     * Writes field 1 only when an exception is set.
     */
    public void write(TProtocol protocol) throws TException {
      protocol.writeStructBegin(new TStruct("setMediaSource_result"));
      if (this.exception != null) {
        protocol.writeFieldBegin(exceptionField);
        this.exception.write(protocol);
        protocol.writeFieldEnd();
      }
      // STOP marker.
      protocol.writeFieldStop();
      protocol.writeStructEnd();
    }
  }
  
  
  /**
   * Reply body of stop.
   */
  public static final class StopResult implements Serializable {
	  
    /**
     * Non-null only when stopping failed in the handler.
     */
    public SimplePlayerException exception;
    
    /**
     * Field 1 as a STRUCT.
     */
    private static final TField exceptionField = new TField("ue", TType.STRUCT, (short)1);

    public StopResult() {}
    
    /**
     * Wraps an exception for the reply.
     */
    public StopResult(SimplePlayerException exception) {
      this.exception = exception;
    }
    
    /* READ AND WRITE */
    
    public void read(TProtocol protocol) throws TException {
      // Reads fields until STOP.
      TField field;
      protocol.readStructBegin();
      while (true) {
        field = protocol.readFieldBegin();
        if (field.type == TType.STOP)
          break; 
        switch (field.id) {
          case 1:
            if (field.type == TType.STRUCT) {
              // A new exception per occurrence.
              this.exception = new SimplePlayerException();
              this.exception.read(protocol);
            } 
            else {
              // Wrong type: skipped.
              TProtocolUtil.skip(protocol, field.type);
            } 
            break;
            
          default:
            // Unknown id: skipped.
            TProtocolUtil.skip(protocol, field.type);
            break;
        } 
        protocol.readFieldEnd();
      } 
      protocol.readStructEnd();
    }

    
    /**
     * Writes the exception field only when present.
     */
    public void write(TProtocol protocol) throws TException {
      protocol.writeStructBegin(new TStruct("stop_result"));    
      if (this.exception != null) {
        protocol.writeFieldBegin(exceptionField);
        this.exception.write(protocol);
        protocol.writeFieldEnd();
      }      
      // STOP marker.
      protocol.writeFieldStop();
      protocol.writeStructEnd();
    }
  }
  
 
  /**
   * Reply body of seek.
   */
  public static final class SeekResult implements Serializable {
	  
	/**
	 * Non-null only on a declared failure.
	 */
	public SimplePlayerException exception;
	
	/**
	 * Field 1 as a STRUCT.
	 */
	private static final TField exceptionField = new TField("ue", TType.STRUCT, (short)1);
    

    public SeekResult() {}
    /**
     * Wraps an exception for the reply.
     */
    public SeekResult(SimplePlayerException mEx) {
      this.exception = mEx;
    }


    
    /**
     * Reads fields until STOP.
     */
    public void read(TProtocol protocol) throws TException {
      TField field;
      protocol.readStructBegin();
      while (true) {
        field = protocol.readFieldBegin();
        if (field.type == TType.STOP) {
          break;
        }        
        switch (field.id) {
          case 1: /* "ue" */
            if (field.type == TType.STRUCT) {
              // Decodes the exception.
              this.exception = new SimplePlayerException();
              this.exception.read(protocol);
            } else {
              // Wrong type: skipped.
              TProtocolUtil.skip(protocol, field.type);
            } 
            break;          
          default:
            // Unknown id: skipped.
            TProtocolUtil.skip(protocol, field.type);
        } 
        protocol.readFieldEnd();
      } 
      protocol.readStructEnd();
    }

    
    /**
     * Writes field 1 when an exception exists.
     */
    public void write(TProtocol protocol) throws TException {
      protocol.writeStructBegin(new TStruct("seek_result"));      
      if (this.exception != null) {
        protocol.writeFieldBegin(exceptionField);
        this.exception.write(protocol);
        protocol.writeFieldEnd();
      }
      // STOP marker.
      protocol.writeFieldStop();
      protocol.writeStructEnd();
    }
  }
  
  
  /**
   * Reply body of play.
   */
  public static final class PlayResult implements Serializable {
	  
    /**
     * Non-null only on a declared failure.
     */
    public SimplePlayerException exception;
    
    /**
     * Field 1 as a STRUCT.
     */
    private static final TField exceptionField = new TField("ue", TType.STRUCT, (short)1);

    public PlayResult() {}

    /**
     * Wraps an exception for the reply.
     */
    public PlayResult(SimplePlayerException exception) {
      this.exception = exception;
    }
    
    
    /**
     * Reads fields until STOP.
     */
    public void read(TProtocol protocol) throws TException {
      TField field;
      protocol.readStructBegin();
      while (true) {
        field = protocol.readFieldBegin();
        if (field.type == TType.STOP) {
          break;
        }
        switch (field.id) {
          case 1:
            if (field.type == TType.STRUCT) {
              // A new exception per occurrence.
              this.exception = new SimplePlayerException();
              this.exception.read(protocol);
            } 
            else {
              // Wrong type: skipped.
              TProtocolUtil.skip(protocol, field.type);
            } 
            break;
            
          default:
            // Unknown id: skipped.
            TProtocolUtil.skip(protocol, field.type);
            break;
        } 
        protocol.readFieldEnd();
      } 
      protocol.readStructEnd();
    }

    
    /**
     * Writes the exception field only when set.
     */
    public void write(TProtocol protocol) throws TException {
      protocol.writeStructBegin(new TStruct("play_result"));
      if (this.exception != null) {
        protocol.writeFieldBegin(exceptionField);
        this.exception.write(protocol);
        protocol.writeFieldEnd();
      }
      // STOP marker.
      protocol.writeFieldStop();
      protocol.writeStructEnd();
    }
  }
  
  
  /**
   * Reply body of pause.
   */
  public static final class PauseResult implements Serializable {
	  
    /**
     * Non-null only on a declared failure.
     */
    public SimplePlayerException exception;
    
    /**
     * Field 1 as a STRUCT.
     */
    private static final TField exceptionField = new TField("ue", TType.STRUCT, (short)1);
    
    public PauseResult() {}
    /**
     * Wraps an exception for the reply.
     */
    public PauseResult(SimplePlayerException mEx) {
      this.exception = mEx;
    }

    
    /**
     * Reads fields until STOP.
     */
    public void read(TProtocol protocol) throws TException {
      TField field;
      protocol.readStructBegin();
      while (true) {
        field = protocol.readFieldBegin();
        if (field.type == TType.STOP)
          break; 
        switch (field.id) {
          case 1:
            if (field.type == TType.STRUCT) {
              // Decodes the exception.
              this.exception = new SimplePlayerException();
              this.exception.read(protocol);
            } else {
              // Wrong type: skipped.
              TProtocolUtil.skip(protocol, field.type);
            } 
            break;
            
          default:
            // Unknown id: skipped.
            TProtocolUtil.skip(protocol, field.type);
            break;
        } 
        protocol.readFieldEnd();
      } 
      protocol.readStructEnd();
    }

    
    /**
     * Writes field 1 only when an exception is set.
     */
    public void write(TProtocol protocol) throws TException {
      protocol.writeStructBegin(new TStruct("pause_result"));
      if (this.exception != null) {
        protocol.writeFieldBegin(exceptionField);
        this.exception.write(protocol);
        protocol.writeFieldEnd();
      }
      // STOP marker.
      protocol.writeFieldStop();
      protocol.writeStructEnd();
    }
  }
  
 

  /**
   * Reply body of isMimeTypeSupported: a BOOL answer in field 0 or an exception in field 1.
   */
  public static final class IsMimeTypeSupportedResult implements Serializable {
	private static final int issetId = 0;  
	  
    /**
     * The answer; false is also its default, so isSet decides whether it counts.
     */
    public boolean supported;
    /**
     * Presence flag for supported, read directly by the client across nested classes.
     */
    private boolean[] isSet = new boolean[1];
    /**
     * Set only on a declared handler failure.
     */
    public SimplePlayerException exception;
    
    /**
     * Field 0 as a BOOL.
     */
    private static final TField successField = new TField("success", TType.BOOL, (short)0);    
    /**
     * Field 1 as a STRUCT.
     */
    private static final TField exceptionField = new TField("ue", 	 TType.STRUCT, (short)1);

    
    public IsMimeTypeSupportedResult() {}
    
    /**
     * Marks the answer present even when mEx is non-null. For example, new
     * IsMimeTypeSupportedResult(false, ex) writes only "false", because write checks the flag
     * first.
     */
    public IsMimeTypeSupportedResult(boolean supported, SimplePlayerException mEx) {
      this.supported = supported;
      this.isSet[0] = true;
      this.exception = mEx;
    }
    
    
    /**
     * Reads fields until STOP.
     */
    public void read(TProtocol protocol) throws TException {
      TField field;
      protocol.readStructBegin();
      while (true) {
        field = protocol.readFieldBegin();
        if (field.type == TType.STOP) {
          break;
        }        
        switch (field.id) {          
          case 0:
            if (field.type == TType.BOOL) {
              // Reads the BOOL and sets the flag together, so a received false is kept apart from
              // "not sent".
              this.supported = protocol.readBool();
              this.isSet[0] = true;
            } 
            else {
              // A field 0 of any other type is skipped and the flag stays false.
              TProtocolUtil.skip(protocol, field.type);
            } 
            break;
            
          case 1:
            if (field.type == TType.STRUCT) {
              this.exception = new SimplePlayerException();
              // Decodes the exception struct.
              this.exception.read(protocol);
            } else {
              TProtocolUtil.skip(protocol, field.type);
            } 
            break;
            
          default:
            // Unknown id: skipped.
            TProtocolUtil.skip(protocol, field.type);
            break;
        } 
        protocol.readFieldEnd();
      } 
      protocol.readStructEnd();
    }

    
    /**
     * The answer takes precedence over the exception, so at most one field is written.
     */
    public void write(TProtocol protocol) throws TException {
      protocol.writeStructBegin(new TStruct("isMimeTypeSupported_result"));      
      // Tests the flag, not the value, so false is still sent.
      if (this.isSet[0]) {
        protocol.writeFieldBegin(successField);
        protocol.writeBool(this.supported);
        protocol.writeFieldEnd();
      } 
      else if (this.exception != null) {
        protocol.writeFieldBegin(exceptionField);
        this.exception.write(protocol);
        protocol.writeFieldEnd();
      }
      
      // STOP marker.
      protocol.writeFieldStop();
      protocol.writeStructEnd();
    }
  }
  
  
  /**
   * Reply body of isMute, laid out like the mime-type result.
   */
  public static final class IsMuteResult implements Serializable {
	private static final int issetId = 0;	  
	/**
	 * The answer; meaningful only when isSet[0] is true.
	 */
	public boolean muted;
    /**
     * Presence flag for muted.
     */
    private boolean[] isSet = new boolean[1];	
	/**
	 * Set only on a declared failure.
	 */
	public SimplePlayerException exception;
	
    /**
     * Field 0 as a BOOL.
     */
    private static final TField successField = new TField("success", TType.BOOL, (short)0);    
    /**
     * Field 1 as a STRUCT.
     */
    private static final TField exceptionField = new TField("ue", 	 TType.STRUCT, (short)1);
    
    public IsMuteResult() {}
    
    /**
     * Sets the flag unconditionally, so the answer wins over mEx in write.
     */
    public IsMuteResult(boolean muted, SimplePlayerException mEx) {
      this.muted = muted;
      this.isSet[0] = true;
      this.exception = mEx;
    }

    /**
     * Reads fields until STOP.
     */
    public void read(TProtocol protocol) throws TException {
      TField field;
      protocol.readStructBegin();
      while (true) {
        field = protocol.readFieldBegin();
        if (field.type == TType.STOP) {
          break;
        }    
        switch (field.id) {
          case 0:
            if (field.type == TType.BOOL) {
              // The value and its flag are set together.
              this.muted = protocol.readBool();
              this.isSet[0] = true;
            } else {
              // Wrong type: skipped, and the flag stays false.
              TProtocolUtil.skip(protocol, field.type);
            } 
            break;
          
          case 1:
            if (field.type == TType.STRUCT) {
              this.exception = new SimplePlayerException();
              // Decodes the exception.
              this.exception.read(protocol);
            } else {
              TProtocolUtil.skip(protocol, field.type);
            }          break;
            
          default:
            // Unknown id: skipped.
            TProtocolUtil.skip(protocol, field.type);
            break;
        } 
        protocol.readFieldEnd();
      } 
      protocol.readStructEnd();
    }

    
    /**
     * The answer goes first when flagged; otherwise the exception; otherwise no field.
     */
    public void write(TProtocol protocol) throws TException {
      protocol.writeStructBegin(new TStruct("isMute_result"));      
      
      if(this.isSet[0]) {
          protocol.writeFieldBegin(successField);
          protocol.writeBool(this.muted);
          protocol.writeFieldEnd();
        } 
      else if (this.exception != null) {
        protocol.writeFieldBegin(exceptionField);
        this.exception.write(protocol);
        protocol.writeFieldEnd();
      }
      
      // STOP marker.
      protocol.writeFieldStop();
      protocol.writeStructEnd();
    }
  }
  
  
  /**
   * Reply body of setMute.
   */
  public static final class SetMuteResult implements Serializable {
    /**
     * Non-null only on a declared failure.
     */
    public SimplePlayerException exception;
    
    /**
     * Field 1 as a STRUCT.
     */
    private static final TField exceptionField = new TField("ue", TType.STRUCT, (short)1);
    
    public SetMuteResult() {}
    
    /**
     * Wraps an exception for the reply.
     */
    public SetMuteResult(SimplePlayerException mEx) {
      this.exception = mEx;
    }

   
    /**
     * Reads fields until STOP.
     */
    public void read(TProtocol protocol) throws TException {
      TField field;
      protocol.readStructBegin();
      while (true) {
        field = protocol.readFieldBegin();
        if (field.type == TType.STOP) {
          break;
        }
    
        switch (field.id) {
          case 1:
            if (field.type == TType.STRUCT) {
              this.exception = new SimplePlayerException();
              // Decodes the exception.
              this.exception.read(protocol);
            } else {
              // Wrong type: skipped.
              TProtocolUtil.skip(protocol, field.type);
            } 
            break;
          
          default:
            // Unknown id: skipped.
            TProtocolUtil.skip(protocol, field.type);
            break;
        } 
        protocol.readFieldEnd();
      } 
      protocol.readStructEnd();
    }
    
    
    /**
     * Writes field 1 only when set.
     */
    public void write(TProtocol protocol) throws TException {
      protocol.writeStructBegin(new TStruct("setMute_result"));
      if (this.exception != null) {
        protocol.writeFieldBegin(exceptionField);
        this.exception.write(protocol);
        protocol.writeFieldEnd();
      } 
      // STOP marker.
      protocol.writeFieldStop();
      protocol.writeStructEnd();
    }
  }
  
 
  /**
   * Reply body of getPosition: an I64 in field 0 or an exception in field 1.
   */
  public static final class GetPositionResult implements Serializable {
    private static final int issetId = 0;	
    /**
     * Position value; 0 by default, so isSet marks real data.
     */
    public long position;
    
    /**
     * Presence flag for position.
     */
    private boolean[] isSet = new boolean[1];
    /**
     * Set only on a declared failure.
     */
    public SimplePlayerException exception;

    /**
     * Field 0 as an I64.
     */
    private static final TField successField = new TField("success", TType.I64, (short)0);    
    /**
     * Field 1 as a STRUCT.
     */
    private static final TField exceptionField = new TField("ue", TType.STRUCT, (short)1);
    
    public GetPositionResult() {}
    
    /**
     * Sets the flag unconditionally, so the position is written even when an exception is also
     * passed.
     */
    public GetPositionResult(long mPos, SimplePlayerException exception) {
      this.position = mPos;
      this.isSet[0] = true;
      this.exception = exception;
    }

    
    /**
     * Reads fields until STOP.
     */
    public void read(TProtocol protocol) throws TException {
      TField field;
      protocol.readStructBegin();
      while (true) {
        field = protocol.readFieldBegin();
        if (field.type == TType.STOP) {
          break;
        }      
        switch (field.id) {         
          case 0:
            if (field.type == TType.I64) {
              // Reads the 64-bit value and marks it present.
              this.position = protocol.readI64();
              this.isSet[0] = true;
            } 
            else {
              // Wrong type: skipped, and the flag stays false.
              TProtocolUtil.skip(protocol, field.type);
            } 
            break;         
            
          case 1:
            if (field.type == TType.STRUCT) {
              this.exception = new SimplePlayerException();
              // Decodes the exception.
              this.exception.read(protocol);
            } 
            else {
              TProtocolUtil.skip(protocol, field.type);
            } 
            break;
            
          default:
            // Unknown id: skipped.
            TProtocolUtil.skip(protocol, field.type);
            break;
        } 
        protocol.readFieldEnd();
      } 
      protocol.readStructEnd();
    }

    
    /**
     * Writes the position when flagged, otherwise the exception, otherwise nothing.
     */
    public void write(TProtocol protocol) throws TException {
      protocol.writeStructBegin(new TStruct("getPosition_result"));      
      if (this.isSet[0]) {
        protocol.writeFieldBegin(successField);
        protocol.writeI64(this.position);
        protocol.writeFieldEnd();
      } 
      else if (this.exception != null) {
        protocol.writeFieldBegin(exceptionField);
        this.exception.write(protocol);
        protocol.writeFieldEnd();
      }      
      // STOP marker.
      protocol.writeFieldStop();
      protocol.writeStructEnd();
    }
  }
  
  
  /**
   * Reply body of getDuration, the same shape as getPosition's.
   */
  public static final class GetDurationResult implements Serializable {
    private static final int issetId = 0;	
    /**
     * Duration value, valid only when flagged.
     */
    public long duration;
    
    /**
     * Presence flag for duration.
     */
    private boolean[] isSet = new boolean[1];

    /**
     * Set only on a declared failure.
     */
    public SimplePlayerException exception;

    /**
     * Field 0 as an I64.
     */
    private static final TField successField = new TField("success", TType.I64, (short)0);
    
    /**
     * Field 1 as a STRUCT.
     */
    private static final TField exceptionField = new TField("ue", TType.STRUCT, (short)1);
    
    public GetDurationResult() {}
    
    /**
     * Sets the flag, so write favours the duration over mEx.
     */
    public GetDurationResult(long duration, SimplePlayerException mEx) {
      this.duration = duration;
      this.isSet[0] = true;
      this.exception = mEx;
    }

    
    /**
     * Reads fields until STOP.
     */
    public void read(TProtocol protocol) throws TException {
      TField field;
      protocol.readStructBegin();
      while (true) {
        field = protocol.readFieldBegin();
        if (field.type == TType.STOP) {
          break;
        }        
        switch (field.id) {          
         
          case 0:
            if (field.type == TType.I64) {
              // Reads the value and marks it present.
              this.duration = protocol.readI64();
              this.isSet[0] = true;
            } 
            else {
              // Wrong type: skipped.
              TProtocolUtil.skip(protocol, field.type);
            } 
            break;        
            
          case 1:
            if (field.type == TType.STRUCT) {
              this.exception = new SimplePlayerException();
              // Decodes the exception.
              this.exception.read(protocol);
            } else {
              TProtocolUtil.skip(protocol, field.type);
            } 
            break;
            
          default:
            // Unknown id: skipped.
            TProtocolUtil.skip(protocol, field.type);
            break;
        } 
        protocol.readFieldEnd();
      } 
      protocol.readStructEnd();
    }

   
    /**
     * Writes one field at most, with the flagged duration first.
     */
    public void write(TProtocol protocol) throws TException {
      protocol.writeStructBegin(new TStruct("getDuration_result"));
      
      if (this.isSet[0]) {
        protocol.writeFieldBegin(successField);
        protocol.writeI64(this.duration);
        protocol.writeFieldEnd();
      } 
      else if (this.exception != null) {
        protocol.writeFieldBegin(exceptionField);
        this.exception.write(protocol);
        protocol.writeFieldEnd();
      } 
      
      // STOP marker.
      protocol.writeFieldStop();
      protocol.writeStructEnd();
    }    
  }
  
  
  /**
   * Reply body of getStatus, holding a PlayerStatus struct or an exception.
   */
  public static final class GetStatusResult implements Serializable {

	  /**
	   * Non-null means success; no flag is needed for an object value.
	   */
	  public PlayerStatus status;
	  /**
	   * Set only on a declared failure.
	   */
	  public SimplePlayerException exception;
	  
      /**
       * Field 0 as a STRUCT.
       */
      private static final TField successField = new TField("success", 		TType.STRUCT, (short)0);    
      /**
       * Field 1 as a STRUCT.
       */
      private static final TField exceptionField = new TField("ue", 		TType.STRUCT, (short)1);
      
      public GetStatusResult() {}
      
      /**
       * If both are given, write sends only the status.
       */
      public GetStatusResult(PlayerStatus status, SimplePlayerException exception) {
        this.status = status;
        this.exception = exception;
      }
      
      /* READ AND WRITE */
      
      public void read(TProtocol protocol) throws TException {
        // Reads fields until STOP.
        TField field;
        protocol.readStructBegin();
        while (true) {
          field = protocol.readFieldBegin();
          if (field.type == TType.STOP) {
            break;
          }        
          switch (field.id) {
        	  
            case 0:
              if (field.type == TType.STRUCT) {
                // A new status object per occurrence, filled by its own read.
                this.status = new PlayerStatus();
                this.status.read(protocol);
              }
              else {
                // Wrong type: skipped, and status stays null.
                TProtocolUtil.skip(protocol, field.type);
              }
              break;
              
            case 1:
              if (field.type == TType.STRUCT) {
                this.exception = new SimplePlayerException();
                // Decodes the exception.
                this.exception.read(protocol);
              } else {
                TProtocolUtil.skip(protocol, field.type);
              }
              break;
              
            default:
              // Unknown id: skipped.
              TProtocolUtil.skip(protocol, field.type);
              break;
          }
          protocol.readFieldEnd();
        }
        protocol.readStructEnd();
      }
      
      /**
       * Status first, then the exception, then no field at all.
       */
      public void write(TProtocol protocol) throws TException {
        protocol.writeStructBegin(new TStruct("getStatus_result"));      
        if (this.status != null) {
          protocol.writeFieldBegin(successField);
          this.status.write(protocol);
          protocol.writeFieldEnd();
        } 
        else if (this.exception != null) {
          protocol.writeFieldBegin(exceptionField);
          this.exception.write(protocol);
          protocol.writeFieldEnd();
        }      
        // STOP marker.
        protocol.writeFieldStop();
        protocol.writeStructEnd();
      }
    }
  
  
  /**
   * Reply body of getVolume: a DOUBLE in field 0 or an exception in field 1.
   */
  public static final class GetVolumeResult implements Serializable {
    private static final int issetId = 0;
    
    /**
     * Volume value, meaningful only with the flag set.
     */
    public double volume;
    /**
     * Presence flag, so that 0.0 counts as a real answer.
     */
    private boolean[] isSet = new boolean[1];
    /**
     * Set only on a declared failure.
     */
    public SimplePlayerException exception;

    /**
     * Field 0 as a DOUBLE.
     */
    private static final TField successField = new TField("success", TType.DOUBLE, (short)0);    
    /**
     * Field 1 as a STRUCT.
     */
    private static final TField exceptionField = new TField("ue", TType.STRUCT, (short)1);

    public GetVolumeResult() {}
    
    /**
     * Sets the flag, so the volume wins over the exception in write.
     */
    public GetVolumeResult(double vol, SimplePlayerException exception) {
      this.volume = vol;
      this.isSet[0] = true;
      this.exception = exception;
    }
    
    
    /**
     * Reads fields until STOP.
     */
    public void read(TProtocol protocol) throws TException {
      TField field;
      protocol.readStructBegin();
      while (true) {
        field = protocol.readFieldBegin();
        if (field.type == TType.STOP) {
          break;
        } 
        switch (field.id) {          
          case 0:
            if (field.type == TType.DOUBLE) {
              // Reads the DOUBLE and marks it present.
              this.volume = protocol.readDouble();
              this.isSet[0] = true;
            } 
            else {
              // Wrong type: skipped, and the flag stays false.
              TProtocolUtil.skip(protocol, field.type);
            } 
            break;
          
          case 1:
            if (field.type == TType.STRUCT) {
              this.exception = new SimplePlayerException();
              // Decodes the exception.
              this.exception.read(protocol);
            } 
            else {
              TProtocolUtil.skip(protocol, field.type);
            } 
            break;
            
          default:
            // Unknown id: skipped.
            TProtocolUtil.skip(protocol, field.type);
            break;
        } 
        protocol.readFieldEnd();
      } 
      protocol.readStructEnd();
    }
    
    /**
     * Writes the flagged volume, otherwise the exception.
     */
    public void write(TProtocol protocol) throws TException {
      protocol.writeStructBegin(new TStruct("getVolume_result"));      
      
      if (this.isSet[0]) {
          protocol.writeFieldBegin(successField);
          protocol.writeDouble(this.volume);
          protocol.writeFieldEnd();
        } 
      
      else if (this.exception != null) {
        protocol.writeFieldBegin(exceptionField);
        this.exception.write(protocol);
        protocol.writeFieldEnd();
      } 
      
      // STOP marker.
      protocol.writeFieldStop();
      protocol.writeStructEnd();
    }
  }
  
  
  /**
   * Argument struct of getMediaInfo, which has no fields.
   */
  public static final class GetMediaInfoArgs implements Serializable {

	  public GetMediaInfoArgs() {}
	   
	    /**
	     * Skips anything a peer sent, up to STOP.
	     */
	    public void read(TProtocol protocol) throws TException {
	      TField field;
	      protocol.readStructBegin();
	      while (true) {
	        field = protocol.readFieldBegin();
	        if (field.type == TType.STOP) {
	          break;
	        }
	        switch (field.id) {           
	          default:
	            // Every field is skipped.
	            TProtocolUtil.skip(protocol, field.type);
	            break;
	        } 
	        protocol.readFieldEnd();
	      } 
	      protocol.readStructEnd();
	    }
	    
	    
	    /**
	     * Writes an empty struct.
	     */
	    public void write(TProtocol protocol) throws TException {
	      protocol.writeStructBegin(new TStruct("getMediaInfo_args"));
	      protocol.writeFieldStop();
	      protocol.writeStructEnd();
	    }
	  }
  
  /**
   * Argument struct of sendCommand, with the command string in field 1.
   */
  public static final class SendCommandArgs implements Serializable {
    /**
     * Null when the command was not sent.
     */
    public String command;
    /**
     * Field 1 as a STRING.
     */
    private static final TField commandField = new TField("command", TType.STRING, (short)1);
    
    public SendCommandArgs() {}

    public SendCommandArgs(String command) {
      this.command = command;
    }
    
   
    /**
     * Reads fields until STOP.
     */
    public void read(TProtocol protocol) throws TException {
      TField field;
      protocol.readStructBegin();
      while (true) {
        field = protocol.readFieldBegin();
        if (field.type == TType.STOP) {
          break;
        }
        
        switch (field.id) {
          case 1:
            if (field.type == TType.STRING) {
              // Accepted only when the wire type is STRING.
              this.command = protocol.readString();
            } 
            else {
              // Wrong type: skipped, and command stays null.
              TProtocolUtil.skip(protocol, field.type);
            } 
            break;
            
          default:
            // Unknown id: skipped.
            TProtocolUtil.skip(protocol, field.type);
            break;
        } 
        protocol.readFieldEnd();
      } 
      protocol.readStructEnd();
    }

    /**
     * Omits the field when command is null, and the reader then leaves it null.
     */
    public void write(TProtocol protocol) throws TException {
      protocol.writeStructBegin(new TStruct("sendCommand_args"));      
      if (this.command != null) {
        protocol.writeFieldBegin(commandField);
        protocol.writeString(this.command);
        protocol.writeFieldEnd();
      } 
      // STOP marker.
      protocol.writeFieldStop();
      protocol.writeStructEnd();
    }
  }
  
  
  /**
   * Argument struct of setPositionUpdateInterval, with freqMs as an I64 in field 1.
   */
  public static final class SetPositionUpdateIntervalArgs implements Serializable {
    private static final int issetId = 0;	
	/**
	 * Interval value; 0 when the field was not sent.
	 */
	public long freqMs;
    /**
     * Set by the constructor and by read, but write does not consult it.
     */
    private boolean[] isSet = new boolean[1];
    
    /**
     * Field 1 as an I64.
     */
    private static final TField freqMsField = new TField("freqMs", TType.I64, (short)1);
    
    public SetPositionUpdateIntervalArgs() {}
    
    /**
     * Stores the interval and marks it present.
     */
    public SetPositionUpdateIntervalArgs(long f) {
      this.freqMs = f;
      this.isSet[0] = true;
    }

        
    /**
     * Reads fields until STOP.
     */
    public void read(TProtocol protocol) throws TException {
      TField field;
      protocol.readStructBegin();
      while (true) {
        field = protocol.readFieldBegin();
        if (field.type == TType.STOP) {
          break;
        }       
        switch (field.id) {       
          case 1:
            if (field.type == TType.I64) {
              // Reads the 64-bit interval and flags it.
              this.freqMs = protocol.readI64();
              this.isSet[0] = true;
            }
            else {
              // Wrong type: skipped.
              TProtocolUtil.skip(protocol, field.type);
            } 
            break;          
          default:
            // Unknown id: skipped.
            TProtocolUtil.skip(protocol, field.type);
            break;
        } 
        protocol.readFieldEnd();
      } 
      protocol.readStructEnd();
    }

    
    /**
     * Always writes freqMs, so an args object built with the no-argument constructor sends 0.
     */
    public void write(TProtocol protocol) throws TException {
      protocol.writeStructBegin(new TStruct("setPositionUpdateInterval_args"));      
      protocol.writeFieldBegin(freqMsField);
      protocol.writeI64(this.freqMs);
      protocol.writeFieldEnd();
      // STOP marker.
      protocol.writeFieldStop();
      protocol.writeStructEnd();
    }
  }
  
  
  /**
   * Argument struct of removeStatusCallback, with the Listener in field 1 named cb.
   */
  public static final class RemoveStatusCallbackArgs implements Serializable {
	 
	/**
	 * Null when the field was absent.
	 */
	public Listener callback;
	
	/**
	 * Field 1 as a STRUCT, the same id and type as in the add call.
	 */
	private static final TField callbackField = new TField("cb", TType.STRUCT, (short)1);
    
    public RemoveStatusCallbackArgs() {}    
    /**
     * Stores the listener reference given.
     */
    public RemoveStatusCallbackArgs(Listener listener) {
      this.callback = listener;
    }
    
    
    /**
     * Reads fields until STOP.
     */
    public void read(TProtocol protocol) throws TException {
      TField field;
      protocol.readStructBegin();
      while (true) {
        field = protocol.readFieldBegin();
        if (field.type == TType.STOP) {
          break;
        }      
        
        switch (field.id) {
          case 1:
            if (field.type == TType.STRUCT) {
              // A new Listener is built and filled from the stream.
              this.callback = new Listener();
              this.callback.read(protocol);
            } else {
              // Wrong type: skipped.
              TProtocolUtil.skip(protocol, field.type);
            } 
            break;
            
          default:
            // Unknown id: skipped.
            TProtocolUtil.skip(protocol, field.type);
            break;
        } 
        protocol.readFieldEnd();
      } 
      protocol.readStructEnd();
    }

    
    /**
     * Omits the field when callback is null.
     */
    public void write(TProtocol protocol) throws TException {
      protocol.writeStructBegin(new TStruct("removeStatusCallback_args"));      
      if (this.callback != null) {
        protocol.writeFieldBegin(callbackField);
        this.callback.write(protocol);
        protocol.writeFieldEnd();
      } 
      // STOP marker.
      protocol.writeFieldStop();
      protocol.writeStructEnd();
    }
  }
  
  
  /**
   * Argument struct of addStatusCallback, with the same layout as the remove call.
   */
  public static final class AddStatusCallbackArgs implements Serializable {
	  
	/**
	 * Null when the field was absent.
	 */
	public Listener callback;
	/**
	 * Field 1 as a STRUCT.
	 */
	private static final TField callbackField = new TField("cb", TType.STRUCT, (short)1);
	
	
    public AddStatusCallbackArgs() {}    
    /**
     * Stores the listener reference.
     */
    public AddStatusCallbackArgs(Listener mCb) {
      this.callback = mCb;
    }
    
    
    /**
     * Reads fields until STOP.
     */
    public void read(TProtocol protocol) throws TException {
      TField field;
      protocol.readStructBegin();
      while (true) {
        field = protocol.readFieldBegin();
        if (field.type == TType.STOP) {
          break;
        }
    
        switch (field.id) {
          
          case 1:
            if (field.type == TType.STRUCT) {
              // A new Listener filled from the stream.
              this.callback = new Listener();
              this.callback.read(protocol);
            } else {
              // Wrong type: skipped.
              TProtocolUtil.skip(protocol, field.type);
            } 
            break;
          
          default:
            // Unknown id: skipped.
            TProtocolUtil.skip(protocol, field.type);
            break;
        } 
        protocol.readFieldEnd();
      } 
      protocol.readStructEnd();
    }
    
   
    /**
     * Omits the field when callback is null.
     */
    public void write(TProtocol protocol) throws TException {
      protocol.writeStructBegin(new TStruct("addStatusCallback_args"));
      
      if (this.callback != null) {
        protocol.writeFieldBegin(callbackField);
        this.callback.write(protocol);
        protocol.writeFieldEnd();
      } 
      // STOP marker.
      protocol.writeFieldStop();
      protocol.writeStructEnd();
    }
  }
  
  
  /**
   * Argument struct of setPlayerStyle, with styleJson as a STRING in field 1.
   */
  public static final class SetPlayerStyleArgs implements Serializable {
    /**
     * Null when the field was not sent.
     */
    public String styleJson;
    /**
     * Field 1 as a STRING.
     */
    private static final TField styleJsonField = new TField("styleJson", TType.STRING, (short)1);
    
    public SetPlayerStyleArgs() {}
    
    /**
     * Stores the JSON text unparsed.
     */
    public SetPlayerStyleArgs(String json) {
      this.styleJson = json;
    }
    
    
    /**
     * Reads fields until STOP.
     */
    public void read(TProtocol protocol) throws TException {
      TField field;
      protocol.readStructBegin();
      while (true) {
        field = protocol.readFieldBegin();
        if (field.type == TType.STOP) {
          break;
        }
      
        switch (field.id) {
          case 1:
            if (field.type == TType.STRING) {
              // Read only when the type is STRING.
              this.styleJson = protocol.readString();
            } 
            else {
              // Wrong type: skipped.
              TProtocolUtil.skip(protocol, field.type);
            } 
            break;
          default:
            // Unknown id: skipped.
            TProtocolUtil.skip(protocol, field.type);
            break;
        } 
        protocol.readFieldEnd();
      } 
      protocol.readStructEnd();
    }

    
    /**
     * Omits the field when styleJson is null.
     */
    public void write(TProtocol protocol) throws TException {
      protocol.writeStructBegin(new TStruct("setPlayerStyle_args"));     
      if (this.styleJson != null) {
        protocol.writeFieldBegin(styleJsonField);
        protocol.writeString(this.styleJson);
        protocol.writeFieldEnd();
      } 
      // STOP marker.
      protocol.writeFieldStop();
      protocol.writeStructEnd();
    }
  }
  
  
  /**
   * Argument struct of setMediaSource: strings in fields 1, 2 and 5, booleans in fields 3 and 4.
   */
  public static final class SetMediaSourceArgs implements Serializable {
     
	private static final int autoPlayIssetId = 0;
	private static final int playInBgIssetId = 1;
	 
	/**
	 * Field 1; null when absent.
	 */
	public String source;
	/**
	 * Field 2; null when absent.
	 */
	public String metadataJson;
	/**
	 * Field 3; false when absent, with presence in isSet[0].
	 */
	public boolean autoPlay;
	/**
	 * Field 4; false when absent, with presence in isSet[1].
	 */
	public boolean playInBg;
	/**
	 * Field 5; null when absent.
	 */
	public String info;
	/**
	 * Index 0 tracks autoPlay and index 1 tracks playInBg; the strings need no flags because null
	 * marks them absent.
	 */
	private boolean[] isSet = new boolean[2];
	
	/**
	 * Field 1 as a STRING.
	 */
	private static final TField sourceField = new TField("source", TType.STRING, (short)1);
    /**
     * Field 2 as a STRING.
     */
    private static final TField metadataJsonField = new TField("metadataJson", TType.STRING, (short)2);
    /**
     * Field 3 as a BOOL.
     */
    private static final TField autoPlayField = new TField("autoPlay", TType.BOOL, (short)3);
    /**
     * Field 4 as a BOOL.
     */
    private static final TField playInBgField = new TField("playInBg", TType.BOOL, (short)4);
    /**
     * Field 5 as a STRING.
     */
    private static final TField infoField = new TField("info", TType.STRING, (short)5);
    
    public SetMediaSourceArgs() {}

    /**
     * Marks both booleans present, since the caller supplied them.
     */
    public SetMediaSourceArgs(String source, String metadataJson, boolean autoPlay, boolean playInBg, String info) {
      this.source = source;
      this.metadataJson = metadataJson;
      this.autoPlay = autoPlay;
      this.isSet[0] = true;
      this.playInBg = playInBg;
      this.isSet[1] = true;
      this.info = info;
    }
    
    
    /**
     * Reads fields in whatever order they arrive until STOP, dispatching on id.
     */
    public void read(TProtocol protocol) throws TException {
      TField field;
      protocol.readStructBegin();
      while (true) {
        field = protocol.readFieldBegin();
        if (field.type == TType.STOP) {
          break;
        }               
        switch (field.id) {
          case 1:
            if (field.type == TType.STRING) {
              // Source string from field 1.
              this.source = protocol.readString();
            } 
            else {
              TProtocolUtil.skip(protocol, field.type);
            } 
            break;
            
          case 2:
            if (field.type == TType.STRING) {
              // Metadata JSON from field 2.
              this.metadataJson = protocol.readString();
            } 
            else {
              TProtocolUtil.skip(protocol, field.type);
            } 
            break;
            
          case 3:
            if (field.type == TType.BOOL) {
              // autoPlay from field 3, flagged as present.
              this.autoPlay = protocol.readBool();
              this.isSet[0] = true;
            } 
            else {
              TProtocolUtil.skip(protocol, field.type);
            } 
            break;
           
          case 4:
            if (field.type == TType.BOOL) {
              // playInBg from field 4, flagged as present.
              this.playInBg = protocol.readBool();
              this.isSet[1] = true;
            } 
            else {
              TProtocolUtil.skip(protocol, field.type);
            } 
            break;
           
          case 5:
            if (field.type == TType.STRING) {
              // Extra info from field 5.
              this.info = protocol.readString();
            } 
            else {
              TProtocolUtil.skip(protocol, field.type);
            } 
            break;         
          default:
            // Unknown id: skipped.
            TProtocolUtil.skip(protocol, field.type);
            break;
        } 
        protocol.readFieldEnd();
      } 
      protocol.readStructEnd();
    }

    
    /**
     * Writes fields in id order, leaving out null strings; both booleans are written regardless of
     * their flags.
     */
    public void write(TProtocol protocol) throws TException {
      protocol.writeStructBegin(new TStruct("setMediaSource_args"));      
      if (this.source != null) {
        protocol.writeFieldBegin(sourceField);
        protocol.writeString(this.source);
        protocol.writeFieldEnd();
      } 
      
      if (this.metadataJson != null) {
        protocol.writeFieldBegin(metadataJsonField);
        protocol.writeString(this.metadataJson);
        protocol.writeFieldEnd();
      } 
      
      // Always sent, so the server never sees autoPlay as absent from this client.
      protocol.writeFieldBegin(autoPlayField);
      protocol.writeBool(this.autoPlay);
      protocol.writeFieldEnd();
      
      // Always sent, the same as autoPlay.
      protocol.writeFieldBegin(playInBgField);
      protocol.writeBool(this.playInBg);
      protocol.writeFieldEnd();
      
      // info is optional on the wire.
      if (this.info != null) {
        protocol.writeFieldBegin(infoField);
        protocol.writeString(this.info);
        protocol.writeFieldEnd();
      } 
      // STOP marker.
      protocol.writeFieldStop();
      protocol.writeStructEnd();
    }
  }
  
  
  /**
   * Argument struct of seek: the mode as an I32 in field 1 and the position as an I64 in field 2.
   */
  public static final class SeekArgs implements Serializable {
    private static final int issetId = 0;
	  
    /**
     * Null when field 1 was absent or had the wrong type.
     */
    public UrlKind  seekMode;
    /**
     * Position in milliseconds; 0 when field 2 was absent.
     */
    public long positionMilliseconds;
    /**
     * Tracks the position only; the mode's presence shows as non-null.
     */
    private boolean[] isSet = new boolean[1];
    
    /**
     * Field 1 as an I32, carrying the enum's numeric value.
     */
    private static final TField seekModeField = new TField("seekMode", TType.I32, (short)1);
    /**
     * Field 2 as an I64.
     */
    private static final TField positionMillisecondsField = new TField("positionMilliseconds", TType.I64, (short)2);
    
    public SeekArgs() {}
    
    /**
     * Stores both values and flags the position as present.
     */
    public SeekArgs(UrlKind seek, long mPositionMilliseconds) {
      this.seekMode = seek;
      this.positionMilliseconds = mPositionMilliseconds;
      this.isSet[0] = true;
    }
    
    
    /**
     * Reads fields until STOP.
     */
    public void read(TProtocol protocol) throws TException {
      TField msg;
      protocol.readStructBegin();
      while (true) {
        msg = protocol.readFieldBegin();
        if (msg.type == TType.STOP) {
          break;
        }        
        switch (msg.id) {
          case 1:
            if (msg.type == TType.I32) {
              // Converts the wire integer back through UrlKind.fromValue.
              this.seekMode = UrlKind.fromValue(protocol.readI32());
            } 
            else {
              // Wrong type: skipped.
              TProtocolUtil.skip(protocol, msg.type);
            } 
            break;
           
          case 2:
            if (msg.type == TType.I64) {
              // Reads the position and flags it.
              this.positionMilliseconds = protocol.readI64();
              this.isSet[0] = true;
            } 
            else {
              // Wrong type: skipped.
              TProtocolUtil.skip(protocol, msg.type);
            } 
            break;           
          default:
            // Unknown id: skipped.
            TProtocolUtil.skip(protocol, msg.type);
            break;
        } 
        protocol.readFieldEnd();
      } 
      protocol.readStructEnd();
    }
    
    
    /**
     * Sends the mode as its numeric value from getValue, then always sends the position.
     */
    public void write(TProtocol protocol) throws TException {
      protocol.writeStructBegin(new TStruct("seek_args"));
      
      // A null mode is left out rather than written.
      if (this.seekMode != null) {
        protocol.writeFieldBegin(seekModeField);
        protocol.writeI32(this.seekMode.getValue());
        protocol.writeFieldEnd();
      } 
      
      // Written unconditionally, so 0 is sent as a real position.
      protocol.writeFieldBegin(positionMillisecondsField);
      protocol.writeI64(this.positionMilliseconds);
      protocol.writeFieldEnd();
      // STOP marker.
      protocol.writeFieldStop();
      protocol.writeStructEnd();
    }
  }
  
 
  /**
   * Argument struct of setMute, with the flag as a BOOL in field 1.
   */
  public static final class SetMuteArgs implements Serializable {
    private static final int issetId = 0; 	  
	/**
	 * false when the field was not sent.
	 */
	public boolean mute;
    /**
     * Presence flag for mute.
     */
    private boolean[] isSet = new boolean[1];
    
    /**
     * Field 1 as a BOOL.
     */
    private static final TField muteField = new TField("mute", TType.BOOL, (short)1);
    
    public SetMuteArgs() {}
    
    /**
     * Stores the flag and marks it present.
     */
    public SetMuteArgs(boolean mute) {
      this.mute = mute;
      this.isSet[0] = true;
    }
    
    
    /**
     * Reads fields until STOP.
     */
    public void read(TProtocol protocol) throws TException {
      TField field;
      protocol.readStructBegin();
      while (true) {
        field = protocol.readFieldBegin();
        if (field.type == TType.STOP) {
          break;
        }
       
        switch (field.id) {       
          case 1:
            if (field.type == TType.BOOL) {
              // Reads the BOOL and flags it.
              this.mute = protocol.readBool();
              this.isSet[0] = true;
            } 
            else {
              // Wrong type: skipped.
              TProtocolUtil.skip(protocol, field.type);
            }  
            break;          
          default:
            // Unknown id: skipped.
            TProtocolUtil.skip(protocol, field.type);
            break;
        } 
        protocol.readFieldEnd();
      } 
      protocol.readStructEnd();
    }

    
    /**
     * Always writes the flag, so false is explicit.
     */
    public void write(TProtocol protocol) throws TException {
      protocol.writeStructBegin(new TStruct("setMute_args"));
      
      protocol.writeFieldBegin(muteField);
      protocol.writeBool(this.mute);
      protocol.writeFieldEnd();
      // STOP marker.
      protocol.writeFieldStop();
      protocol.writeStructEnd();
    }
  }
  

  /**
   * Argument struct of isMute, which has no fields.
   */
  public static final class IsMuteArgs implements Serializable {
	  
	public IsMuteArgs() {}
	
    /**
     * Skips every field until STOP.
     */
    public void read(TProtocol protocol) throws TException {
      TField field;
      protocol.readStructBegin();
      while (true) {
        field = protocol.readFieldBegin();
        if (field.type == TType.STOP) {
          break;
        }
       
        switch (field.id){
          default:
            // Every field is skipped.
            TProtocolUtil.skip(protocol, field.type);
            break;
        } 
        protocol.readFieldEnd();
      } 
      protocol.readStructEnd();
    }

    
    /**
     * Writes an empty struct.
     */
    public void write(TProtocol protocol) throws TException {
      protocol.writeStructBegin(new TStruct("isMute_args"));
      protocol.writeFieldStop();
      protocol.writeStructEnd();
    }
  }

  /**
   * Argument struct of isMimeTypeSupported, with the type string in field 1.
   */
  public static final class IsMimeTypeSupportedArgs implements Serializable {
    /**
     * Null when the field was not sent.
     */
    public String mimeType;
    /**
     * Field 1 as a STRING.
     */
    private static final TField mimeTypeField = new TField("mimeType", TType.STRING, (short)1);
    
    public IsMimeTypeSupportedArgs() {}

    /**
     * Stores the mime type as given.
     */
    public IsMimeTypeSupportedArgs(String mimeType) {
      this.mimeType = mimeType;
    }
    
    /**
     * Reads fields until STOP.
     */
    public void read(TProtocol protocol) throws TException {
      TField field;
      protocol.readStructBegin();
      while (true) {
        field = protocol.readFieldBegin();
        if (field.type == TType.STOP) {
          break;
        }                
        switch (field.id) {         
          case 1:
            if (field.type == TType.STRING) {
              // Accepted only when the type is STRING.
              this.mimeType = protocol.readString();
            } 
            else {
              // Wrong type: skipped.
              TProtocolUtil.skip(protocol, field.type);
            } 
            break;
          
          default:
            // Unknown id: skipped.
            TProtocolUtil.skip(protocol, field.type);
            break;
        } 
        protocol.readFieldEnd();
      } 
      protocol.readStructEnd();
    }
    
    
    /**
     * Omits the field when mimeType is null.
     */
    public void write(TProtocol protocol) throws TException {
      protocol.writeStructBegin(new TStruct("isMimeTypeSupported_args"));      
      if (this.mimeType != null) {
        protocol.writeFieldBegin(mimeTypeField);
        protocol.writeString(this.mimeType);
        protocol.writeFieldEnd();
      } 
      // STOP marker.
      protocol.writeFieldStop();
      protocol.writeStructEnd();
    }
  }
  
  


  /**
   * Argument struct of getStatus, which has no fields.
   */
  public static final class GetStatusArgs implements Serializable {
	  
	public GetStatusArgs() {}
	 
	/**
	 * Skips every field until STOP.
	 */
	public void read(TProtocol protocol) throws TException {
      TField field;
      protocol.readStructBegin();
      while (true) {
        field = protocol.readFieldBegin();
        if (field.type == TType.STOP) {
          break;
        }
        switch (field.id) {  
          default:
            // Every field is skipped.
            TProtocolUtil.skip(protocol, field.type);
            break;
        } 
        protocol.readFieldEnd();
      } 
      protocol.readStructEnd();
    }

    /**
     * Writes an empty struct.
     */
    public void write(TProtocol protocol) throws TException {
      protocol.writeStructBegin(new TStruct("getStatus_args"));
      protocol.writeFieldStop();
      protocol.writeStructEnd();
    }
  }
  


  /**
   * Argument struct of pause, which has no fields.
   */
  public static final class PauseArgs implements Serializable {
	  
	/**
	 * Skips every field until STOP.
	 */
	public void read(TProtocol protocol) throws TException {
      TField field;
      protocol.readStructBegin();
      while (true) {
        field = protocol.readFieldBegin();
        if (field.type == TType.STOP) {
          break;
        }   
        
        switch (field.id) {   
          default:
            // Every field is skipped.
            TProtocolUtil.skip(protocol, field.type);
            break;
        } 
        protocol.readFieldEnd();
      } 
      protocol.readStructEnd();
    }

    /**
     * Writes an empty struct.
     */
    public void write(TProtocol protocol) throws TException {
      protocol.writeStructBegin(new TStruct("pause_args"));
      protocol.writeFieldStop();
      protocol.writeStructEnd();
    }
  }

  /**
   * Argument struct of play, which has no fields.
   */
  public static final class PlayArgs implements Serializable {

    /**
     * Skips every field until STOP.
     */
    public void read(TProtocol protocol) throws TException {
      TField field;
      protocol.readStructBegin();
      while (true) {
        field = protocol.readFieldBegin();
        if (field.type == TType.STOP) {
          break;
        }

        switch (field.id) {
          default:
            // Every field is skipped.
            TProtocolUtil.skip(protocol, field.type);
            break;
        }
        protocol.readFieldEnd();
      }
      protocol.readStructEnd();
    }

    /**
     * Writes an empty struct.
     */
    public void write(TProtocol protocol) throws TException {
      protocol.writeStructBegin(new TStruct("play_args"));
      protocol.writeFieldStop();
      protocol.writeStructEnd();
    }
  }

  /**
   * Argument struct of stop, which has no fields.
   */
  public static final class StopArgs implements Serializable {

    /**
     * Skips every field until STOP.
     */
    public void read(TProtocol protocol) throws TException {
      TField field;
      protocol.readStructBegin();
      while (true) {
        field = protocol.readFieldBegin();
        if (field.type == TType.STOP) {
          break;
        }

        switch (field.id) {
          default:
            // Every field is skipped.
            TProtocolUtil.skip(protocol, field.type);
            break;
        }
        protocol.readFieldEnd();
      }
      protocol.readStructEnd();
    }

    /**
     * Writes an empty struct.
     */
    public void write(TProtocol protocol) throws TException {
      protocol.writeStructBegin(new TStruct("stop_args"));
      protocol.writeFieldStop();
      protocol.writeStructEnd();
    }
  }

  /**
   * Reply body of setVolume: empty on success, or the exception in field 1.
   */
  public static final class SetVolumeResult implements Serializable {
	  
    /**
     * Non-null only on a declared failure.
     */
    public SimplePlayerException exception;

    /**
     * Field 1 as a STRUCT.
     */
    private static final TField exceptionField = new TField("ue", TType.STRUCT, (short)1);

    public SetVolumeResult() {}

    /**
     * Wraps an exception for the reply.
     */
    public SetVolumeResult(SimplePlayerException mEx) {
      this.exception = mEx;
    }    
    
    /**
     * Reads fields until STOP.
     */
    public void read(TProtocol protocol) throws TException {
      TField field;
      protocol.readStructBegin();
      while (true) {
        field = protocol.readFieldBegin();
        if (field.type == TType.STOP) {
          break;
        }
   
        switch (field.id) {      
          case 1:
            if (field.type == TType.STRUCT) {
              this.exception = new SimplePlayerException();
              // Decodes the exception.
              this.exception.read(protocol);
            } 
            else {
              // Wrong type: skipped.
              TProtocolUtil.skip(protocol, field.type);
            } 
            break;          
          default:
            // Unknown id: skipped.
            TProtocolUtil.skip(protocol, field.type);
            break;
        } 
        protocol.readFieldEnd();
      } 
      protocol.readStructEnd();
    }

    
    /**
     * Writes field 1 only when an exception is set.
     */
    public void write(TProtocol protocol) throws TException {
      protocol.writeStructBegin(new TStruct("setVolume_result"));      
      if (this.exception != null) {
        protocol.writeFieldBegin(exceptionField);
        this.exception.write(protocol);
        protocol.writeFieldEnd();
      } 
      // STOP marker.
      protocol.writeFieldStop();
      protocol.writeStructEnd();
    }
  }
  
  /**
   * Argument struct of getDuration, which has no fields.
   */
  public static final class GetDurationArgs implements Serializable {
    
	public GetDurationArgs() {}
    
    /**
     * Skips every field until STOP.
     */
    public void read(TProtocol protocol) throws TException {
      TField field;
      protocol.readStructBegin();
      while (true) {
        field = protocol.readFieldBegin();
        if (field.type == TType.STOP) {
          break;
        }
       
        switch (field.id) {          
          default:
            // Every field is skipped.
            TProtocolUtil.skip(protocol, field.type);
            break;
        } 
        protocol.readFieldEnd();
      } 
      protocol.readStructEnd();
    }

    
    /**
     * Writes an empty struct.
     */
    public void write(TProtocol protocol) throws TException {
      protocol.writeStructBegin(new TStruct("getDuration_args"));
      protocol.writeFieldStop();
      protocol.writeStructEnd();
    }
  }
  

  /**
   * Argument struct of getPosition, which has no fields.
   */
  public static final class GetPositionArgs implements Serializable {  
	  
    public GetPositionArgs() {}
    
    /**
     * Skips every field until STOP.
     */
    public void read(TProtocol protocol) throws TException {
      TField field;
      protocol.readStructBegin();
      while (true) {
        field = protocol.readFieldBegin();
        if (field.type == TType.STOP)
          break; 
        switch (field.id) {         
          default:
            // Every field is skipped.
            TProtocolUtil.skip(protocol, field.type);
            break;
        } 
        protocol.readFieldEnd();
      } 
      protocol.readStructEnd();
    }
    
    /**
     * Writes an empty struct.
     */
    public void write(TProtocol protocol) throws TException {
      protocol.writeStructBegin(new TStruct("getPosition_args"));
      protocol.writeFieldStop();
      protocol.writeStructEnd();
    }
  }
  
  /**
   * Argument struct of getVolume, which has no fields.
   */
  public static final class GetVolumeArgs implements Serializable {
  
	public GetVolumeArgs() {}   
    /**
     * Skips every field until STOP.
     */
    public void read(TProtocol protocol) throws TException {
      TField field;
      protocol.readStructBegin();
      while (true) {
        field = protocol.readFieldBegin();
        if (field.type == TType.STOP) {
          break;
        } 
        
        switch (field.id) {         
          default:
            // Every field is skipped.
            TProtocolUtil.skip(protocol, field.type);
            break;
        } 
        protocol.readFieldEnd();
      } 
      protocol.readStructEnd();
    }    
    /**
     * Writes an empty struct.
     */
    public void write(TProtocol protocol) throws TException {
      protocol.writeStructBegin(new TStruct("getVolume_args"));
      protocol.writeFieldStop();
      protocol.writeStructEnd();
    }
  }
  
  /**
   * Argument struct of setVolume, with the volume as a DOUBLE in field 1.
   */
  public static final class SetVolumeArgs implements Serializable {
    private static final int issetId = 0;	  
    /**
     * 0.0 when the field was not sent.
     */
    public double volume;
    /**
     * Presence flag for volume.
     */
    private boolean[] isSet = new boolean[1];
    
    /**
     * Field 1 as a DOUBLE.
     */
    private static final TField volumeField = new TField("volume", TType.DOUBLE, (short)1);    

    public SetVolumeArgs() {}    
    
    /**
     * Stores the volume and marks it present.
     */
    public SetVolumeArgs(double vol) {
      this.volume = vol;
      this.isSet[0] = true;
    }
    
    
    /**
     * Reads fields until STOP.
     */
    public void read(TProtocol protocol) throws TException {
      TField field;
      protocol.readStructBegin();
      while (true) {
        field = protocol.readFieldBegin();
        if (field.type == TType.STOP) {
          break;
        } 
        
        switch (field.id) {
          case 1:
            if (field.type == TType.DOUBLE) {
              // Reads the DOUBLE and flags it.
              this.volume = protocol.readDouble();
              this.isSet[0] = true;
            } 
            else {
              // Wrong type: skipped, leaving 0.0.
              TProtocolUtil.skip(protocol, field.type);
            }            break;
            
          default:
            // Unknown id: skipped.
            TProtocolUtil.skip(protocol, field.type);
            break;
        } 
        protocol.readFieldEnd();
      } 
      protocol.readStructEnd();
    }
   
    
    /**
     * Always writes the volume, so 0.0 is sent explicitly.
     */
    public void write(TProtocol protocol) throws TException {
      protocol.writeStructBegin(new TStruct("setVolume_args"));
      
      protocol.writeFieldBegin(volumeField);
      protocol.writeDouble(this.volume);
      protocol.writeFieldEnd();
      // STOP marker that ends the argument struct.
      protocol.writeFieldStop();
      protocol.writeStructEnd();
    }
  }
}
