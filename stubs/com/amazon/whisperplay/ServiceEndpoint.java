// Stand-in for the Amazon Fling SDK's com.amazon.whisperplay.ServiceEndpoint (the SDK is not
// served): the type of a discovered service endpoint that whisperlink's marshalling passes through
// an EndpointCodec. Nothing in the project calls a member of it.
package com.amazon.whisperplay;

public interface ServiceEndpoint {
}
