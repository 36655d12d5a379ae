/*
 * Checks that service Description lists survive serialization. There is a round trip through
 * ThriftSerializer, and through the binary and compact protocols, whose outputs must differ, with
 * compact the shorter. Half a message must fail with END_OF_FILE in both protocols. The marshal
 * serializer must return only the latest value's bytes. services() builds a new list on each call,
 * so equality compares values, not identity.
 */
package com.amazon.whisperlink.discovery2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.amazon.whisperlink.util.ThriftSerializer;

import java.util.Arrays;
import java.util.List;

import org.apache.thrift.TDeserializer;
import org.apache.thrift.TSerializer;
import org.apache.thrift.protocol.TBinaryProtocol;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TProtocolFactory;
import org.apache.thrift.transport.TTransportException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Service descriptions written and read back through the Thrift replacement's two protocols. */
@RunWith(RobolectricTestRunner.class)
public class ThriftRoundTripTest {

    private static List<Description> services() {
        // The non-ASCII friendly name and the negative minimum version check that strings and
        // signed shorts come back unchanged.
        Description player = new Description("amzn.player", "Living room \u00e9cran", 2, 1, 0x10, (short) 3);
        player.setMinSupportedVersion((short) -1);
        player.setAppData("{\"codec\":\"h264\"}");
        // bare sets only the sid, so the round trip must leave the other fields unset rather than
        // filled with defaults.
        Description bare = new Description();
        bare.setSid("amzn.file");
        return Arrays.asList(player, bare);
    }

    @Test
    public void compactSerializerRoundTripsAServiceList() throws Exception {
        byte[] bytes = ThriftSerializer.serialize(services());
        List<Description> back = ThriftSerializer.deserialize(bytes);
        assertEquals(services(), back);
        // An unset friendly name must come back as null, not as an empty value.
        assertNull(back.get(1).getFriendlyName());
    }

    @Test
    public void binaryProtocolRoundTripsAndDiffersFromCompact() throws Exception {
        DescriptionList list = new DescriptionList(services());
        byte[] binary = new TSerializer(new TBinaryProtocol.Factory()).serialize(list);
        DescriptionList back = new DescriptionList();
        new TDeserializer(new TBinaryProtocol.Factory()).deserialize(back, binary);
        assertEquals(list, back);
        byte[] compact = new TSerializer(new TCompactProtocol.Factory()).serialize(list);
        assertFalse(Arrays.equals(binary, compact));
        // The same list must encode shorter in the compact protocol than in the binary one.
        assertEquals(true, compact.length < binary.length);
    }

    @Test
    public void truncatedInputFailsInBothProtocols() throws Exception {
        DescriptionList list = new DescriptionList(services());
        for (TProtocolFactory factory : new TProtocolFactory[]{new TBinaryProtocol.Factory(), new TCompactProtocol.Factory()}) {
            byte[] bytes = new TSerializer(factory).serialize(list);
            try {
                // Cutting the bytes at half length leaves a field unfinished, so both readers must
                // run out of input.
                new TDeserializer(factory).deserialize(new DescriptionList(), Arrays.copyOf(bytes, bytes.length / 2));
                fail("half a message must not decode");
            } catch (TTransportException expected) {
                // The failure must be an end-of-input transport error, not some other exception
                // type.
                assertEquals(TTransportException.END_OF_FILE, expected.getType());
            }
        }
    }

    @Test
    public void marshalSerializerReturnsOnlyTheValueOfEachCall() throws Exception {
        com.amazon.whisperlink.marshal.ThriftSerializer<String> serializer =
                new com.amazon.whisperlink.marshal.ThriftSerializer<String>();
        // The first value's bytes are discarded; only the second call's output is checked.
        serializer.serialize("amzn.player");
        byte[] second = serializer.serialize("amzn.file");
        // The second call's output must equal a fresh serializer's output for the same value,
        // which shows that no bytes carry over from earlier calls.
        assertArrayEquals(new com.amazon.whisperlink.marshal.ThriftSerializer<String>().serialize("amzn.file"), second);
    }
}
