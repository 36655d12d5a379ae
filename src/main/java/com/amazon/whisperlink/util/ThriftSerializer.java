/*
 * Converts Thrift objects to and from byte arrays with the compact protocol, using one shared
 * serializer and one shared deserializer. Each shared instance is used only while its own lock is
 * held, so a serialization and a deserialization can run at the same time, but never two of the
 * same kind. The list overloads wrap or unwrap a DescriptionList.
 */
package com.amazon.whisperlink.util;

import com.amazon.whisperlink.discovery2.Description;
import com.amazon.whisperlink.discovery2.DescriptionList;

import java.util.List;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import org.apache.thrift.TBase;
import org.apache.thrift.TDeserializer;
import org.apache.thrift.TException;
import org.apache.thrift.TSerializer;
import org.apache.thrift.protocol.TCompactProtocol;

public class ThriftSerializer {
    private static final Lock serializeLock = new ReentrantLock();
    private static final Lock deserializeLock = new ReentrantLock();

    private static final TSerializer serializer = new TSerializer(new TCompactProtocol.Factory());
    private static final TDeserializer deserializer = new TDeserializer(new TCompactProtocol.Factory());

    /**
     * Wraps the list in a DescriptionList so it travels as one Thrift struct, which the list
     * overload of deserialize reads back.
     */
    public static byte[] serialize(List<Description> services) throws TException {
        serializeLock.lock();
        try {
            DescriptionList data = new DescriptionList(services);
            return serializer.serialize(data);
        } finally {
            serializeLock.unlock();
        }
    }

    /**
     * The target struct is created before locking and read after unlocking, since only the shared
     * deserializer needs the lock.
     */
    public static List<Description> deserialize(byte[] data) throws TException {
        DescriptionList list = new DescriptionList();
        deserializeLock.lock();
        try {
            deserializer.deserialize(list, data);
        } finally {
            deserializeLock.unlock();
        }
        return list.getServices();
    }

    public static byte[] serialize(TBase data) throws TException {
        serializeLock.lock();
        try {
            return serializer.serialize(data);
        } finally {
            serializeLock.unlock();
        }
    }

    /**
     * Fills the given object in place from the bytes.
     */
    public static void deserialize(TBase data, byte[] serialized) throws TException {
        deserializeLock.lock();
        try {
            deserializer.deserialize(data, serialized);
        } finally {
            deserializeLock.unlock();
        }
    }

}
