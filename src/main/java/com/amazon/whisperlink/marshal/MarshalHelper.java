/*
 * Maps Java reflection types onto Thrift wire types and reads or writes values through a TProtocol
 * by reflection. getTType picks the wire type for a Java Type. readValue and writeValue switch on
 * that type and recurse through the map, set, list and struct helpers, descending into generic
 * type arguments for nested values. Struct fields are matched by ThriftField annotations, whose
 * ids equal wire field ids and whose issetIndex points into an optional boolean array field named
 * __isset_vector. ServiceEndpoint values travel as strings through an EndpointCodec, and structs
 * are checked by a reflective validate() call after reading and, when asked, before writing.
 */
package com.amazon.whisperlink.marshal;

import com.amazon.whisperlink.discovery2.Listener;
import com.amazon.whisperlink.marshal.codec.EndpointCodec;
import com.amazon.whisperlink.util.AppLog;
import com.amazon.whisperplay.ServiceEndpoint;
import com.amazon.whisperplay.thrift.MarshalException;
import com.amazon.whisperplay.thrift.ThriftField;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TMap;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TSet;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;

public final class MarshalHelper {

	private final static String logTag = "MarshalHelper";

	/**
	 * Checks in a fixed order: void, the boxed and primitive scalars, String, byte arrays and
	 * ServiceEndpoint as STRING, parameterized List, Map and Set, enums as I32, and any other
	 * Class as STRUCT. Anything else is logged and yields -1, which matches no case in readValue
	 * or writeValue, so nothing is read or written for it.
	 */
	public static byte getTType( Type type)
	{
		if( Void.class.equals( type) || void.class.equals( type) ) return TType.VOID;
		if( Boolean.class.equals( type) || boolean.class.equals( type)) return TType.BOOL;
		if( Byte.class.equals( type) || byte.class.equals( type)) return TType.BYTE;
		if( Double.class.equals( type) || double.class.equals( type)) return TType.DOUBLE;
		if( Short.class.equals( type) || short.class.equals( type)) return TType.I16;
		if( Integer.class.equals( type) || int.class.equals( type)) return TType.I32;
		if( Long.class.equals( type) || long.class.equals( type)) return TType.I64;
		if( String.class.equals( type) ) return TType.STRING;
		// String, byte[] and ServiceEndpoint all share STRING on the wire; readValue tells them
		// apart by the declared type and writeValue by the runtime object.
		if( byte[].class.equals( type) ) return TType.STRING;
		if( ServiceEndpoint.class.equals(type)) return TType.STRING;
		// A generic array such as T[] counts as binary only if its component is byte or Byte; any
		// other generic array is not a Class, so it reaches the unknown-type path.
		if( type instanceof GenericArrayType ){
			GenericArrayType gat = (GenericArrayType)type;
			if( gat.getGenericComponentType().equals( byte.class) || gat.getGenericComponentType().equals(Byte.class))
				return TType.STRING;
		}
		// Only parameterized forms match here: a raw List.class is a Class and falls through to
		// STRUCT, and ArrayList<String> has a different raw type and is not a Class either, so it
		// yields -1.
		if( type instanceof ParameterizedType && ((ParameterizedType)type).getRawType().equals(List.class) )
			return TType.LIST;
		if( type instanceof ParameterizedType && ((ParameterizedType)type).getRawType().equals(Map.class) )
			return TType.MAP;
		if( type instanceof ParameterizedType && ((ParameterizedType)type).getRawType().equals(Set.class) )
			return TType.SET;
		// enums are sent as i32 values
		if( type instanceof Class<?> && Enum.class.isAssignableFrom((Class<?>)type) )
			return TType.I32;		
		// This catch-all has to come after the enum check, or enums would be marshalled as
		// structs.
		if (type instanceof Class<?>)
			return TType.STRUCT;
		AppLog.info3(logTag, "Unknown Type " + type + " is NOT Class instance, but is:" + type.getClass());
		if( type instanceof ParameterizedType ){
			AppLog.info3(logTag, "Unknown Type " + type + " is a parameterized type with raw type "+((ParameterizedType)type).getRawType());
		}
		
		AppLog.error(logTag, "classToTType: Cannot convert to TType.  Type to convert:" + type);

		return -1;
	}

	/**
	 * Reads one struct into an array parallel to index and types: a wire field whose id equals
	 * index[k] and whose wire type equals getTType(types[k]) is decoded into slot k. Unknown ids
	 * and type mismatches are skipped, so their slots stay null, like absent fields. Example:
	 * index {1,3}, types {String, int}, and wire fields 3 (I32), then 2, then STOP give {null, the
	 * int}.
	 */
	@SuppressWarnings("unchecked")
	public static Object[] readIndexedFields( TProtocol iprot, short [] index, Type [] types, EndpointCodec codec) throws MarshalException
	{		
		Object [] response = new Object[index.length];
		iprot.readStructBegin();
		while(true)
		{
			TField field = iprot.readFieldBegin();
			if( field.type == TType.STOP) break;
			// The search is linear and the first matching index wins; a wire field repeated in the
			// stream overwrites the earlier value in its slot.
			int i = -1;
			for(i=0;i<index.length;i++){
				if( index[i] == field.id ) break;
			}
			// not found
			if( i == index.length ) i = -1;
			if( i == -1 ){
				// must skip field
				TProtocolUtil.skip(iprot, field.type);
			}else{
				Type t = types[i];
				if( field.type == getTType(t) ){
					response[i] = readValue( iprot, field.type, t, codec);
				}else{
					TProtocolUtil.skip(iprot, field.type);
				}
			}
			// readFieldEnd runs for skipped and read fields alike, keeping the protocol's field
			// framing balanced.
			iprot.readFieldEnd();
		}
		iprot.readStructEnd();
		return response;
	}

	/**
	 * Passes no codec, so a ServiceEndpoint declared type is logged and read back as raw bytes.
	 */
	public static Object readValue( TProtocol iprot, int ttype, Type clazz) throws MarshalException
	{
		return readValue( iprot,  ttype,  clazz, null);
	}
	
	/**
	 * Dispatches on the wire type ttype. clazz only refines how I32 and STRING are decoded and
	 * supplies element and field types for containers and structs. The codec is used only for a
	 * ServiceEndpoint at this level, and an unrecognised ttype returns null.
	 */
	public static Object readValue( TProtocol iprot, int ttype, Type clazz, EndpointCodec codec) throws MarshalException
	{
		switch(ttype){
		case TType.BOOL:
			return iprot.readBool();
		case TType.BYTE:
			return iprot.readByte();
		case TType.DOUBLE:
			return iprot.readDouble();
		case TType.I16:
			return iprot.readI16();
		case TType.I32:
			// Any I32 whose declared type is not int or Integer is treated as an enum: the class's
			// static findByValue(int) turns the wire number into a constant, and if that lookup or
			// call throws, the error is logged and null is returned.
			if( clazz.equals(int.class) || clazz.equals(Integer.class) ){
				return iprot.readI32();
			}else{
				try {
					Method m = ((Class<?>)clazz).getMethod( "findByValue", new Class<?>[]{int.class});
					if( m != null )
						return m.invoke(null, new Object[]{new Integer( iprot.readI32() )});
				} catch ( Exception e ) {
					AppLog.error(logTag, "Exception reading enum", e);
				}
				return null ;
			}
		case TType.I64:
			return iprot.readI64();
		case TType.STRING:
			// ServiceEndpoint is read as a string and decoded by the codec, and a decoding
			// IOException becomes a MarshalException. Any other declared type, including byte[]
			// and a ServiceEndpoint with no codec, falls through to readBinary.
			if( clazz.equals(String.class) )
				return iprot.readString();
			else if (clazz.equals(ServiceEndpoint.class)) {
				if(codec != null) {
					try {
						String json = iprot.readString();
						return codec.deserialize(json);
						
					} catch (IOException e) {
						throw new MarshalException("Could not deserialize service endpoint");
					}
				}
				else
					AppLog.error(logTag, "Trying to deserialize endpoint without providing mechanism");
			}
			return iprot.readBinary();
		case TType.VOID:
			return null;
		// Containers and structs recurse without the codec.
		case TType.MAP:
			return readMap( iprot, clazz);
		case TType.STRUCT:
			return readStruct( iprot, clazz);
		case TType.LIST:
			return readList( iprot, clazz);
		case TType.SET:
			return readSet( iprot, clazz);
		}
		return null;
	}

	/**
	 * clazz must be parameterized with exactly two type arguments, used as the key and value
	 * types, while the wire types come from the TMap header. A negative size is rejected before
	 * reading entries, and duplicate keys on the wire collapse in the HashMap with the later value
	 * kept.
	 */
	@SuppressWarnings("unchecked")
	private static Map<Object, Object> readMap (TProtocol iprot, Type clazz ) throws MarshalException
	{
		Type [] clazzes = null;
		if( clazz instanceof ParameterizedType )
			clazzes = ((ParameterizedType)clazz).getActualTypeArguments();

		if( clazzes == null || clazzes.length != 2 ) {
			throw new MarshalException("Map expects too many types, or is not parameterized");
		}

		TMap map = iprot.readMapBegin();
		if( map.size < 0 ) {
			throw new MarshalException("Negative map size: " + map.size);
		}
		Map<Object, Object> response = new HashMap<Object, Object>();
		for( int i=0;i<map.size;i++)
		{
			Object key = readValue(iprot, map.keyType, clazzes[0]);
			Object val = readValue(iprot, map.valueType, clazzes[1]);
			response.put(key, val );
		}
		iprot.readMapEnd();
		return response;
	}

	/**
	 * Same shape as readMap with a single type argument; equal elements collapse in the HashSet,
	 * so the result can hold fewer than set.size entries.
	 */
	@SuppressWarnings("unchecked")
	private static Set<Object> readSet (TProtocol iprot, Type clazz ) throws MarshalException {
		Type [] clazzes = null;
		if( clazz instanceof ParameterizedType )
			clazzes = ((ParameterizedType)clazz).getActualTypeArguments();

		if( clazzes == null || clazzes.length != 1 ) {
			throw new MarshalException("Set expects too many types, or is not parameterized");
		}
		TSet set = iprot.readSetBegin();
		if( set.size < 0 ) {
			throw new MarshalException("Negative set size: " + set.size);
		}
		Set<Object> response = new HashSet<Object>();
		for( int i=0;i<set.size;i++)
		{
			Object val = readValue(iprot, set.elemType, clazzes[0]);
			response.add(val);
		}
		iprot.readSetEnd();
		return response;		
	}
	
	/**
	 * Same shape as readSet, but the ArrayList keeps wire order and duplicates.
	 */
	@SuppressWarnings("unchecked")
	private static List<Object> readList (TProtocol iprot, Type clazz ) throws MarshalException
	{
		Type [] clazzes = null;
		if( clazz instanceof ParameterizedType )
			clazzes = ((ParameterizedType)clazz).getActualTypeArguments();

		if( clazzes == null || clazzes.length != 1 ) {
			throw new MarshalException("List expects too many types, or is not parameterized");
		}

		TList list = iprot.readListBegin();
		if( list.size < 0 ) {
			throw new MarshalException("Negative list size: " + list.size);
		}
		List<Object> response = new ArrayList<Object>();
		for( int i=0;i<list.size;i++)
		{
			Object val = readValue(iprot, list.elemType, clazzes[0]);
			response.add(val);
		}
		iprot.readListEnd();
		return response;
	}

	/**
	 * Listener decodes itself through its own read method. Any other clazz must be a Class with an
	 * accessible no-argument constructor. It is instantiated, then wire fields are matched to
	 * declared fields by ThriftField id and wire type, unmatched ones skipped, and validate() runs
	 * only after the whole struct has been consumed.
	 */
	private static Object readStruct (TProtocol iprot, Type clazz ) throws MarshalException
	{
		if( clazz.equals(Listener.class)){
			// Hack

			AppLog.debug(logTag, "legacy DeviceCallback readStruct marshaling" );
			Listener d = new Listener();
			d.read( iprot );
			return d;
		}else{

			Object response  = null;

			{
				// initialize the value to deserialize into
				Class<?> c = (Class<?>)clazz;
				try {
					response = c.newInstance();
				} catch ( Exception e ) {
					AppLog.error(logTag, "Exception reading struct - cannot create class:"+c);
					throw new MarshalException("Cannot instanciate " + c);
				} 			
			}

			// getDeclaredFields returns only fields declared on this class, so inherited fields
			// are neither read nor written.
			Class<?> c = response.getClass();

			// Set up annotation and fields
			Field []fields = c.getDeclaredFields();
			ThriftField []fieldAnnotations = new ThriftField[fields.length];

			Field fieldIsSet = null;
			for (int i=0;i<fields.length;i++){
				fieldAnnotations[i]  = fields[i].getAnnotation(ThriftField.class);
				// The first field named __isset_vector is taken as the set-flag array; fields
				// without ThriftField keep a null annotation slot and can never match a wire id.
				if( fieldIsSet == null && fields[i].getName().equals("__isset_vector") ){
					fieldIsSet = fields[i];
				}
			}
			
			boolean [] validFields = null;
			if( fieldIsSet != null ){
				// Only the flag array is made accessible here; annotated fields must already be
				// reachable for the reflective set below, and a failure there is logged and leaves
				// the field unset.
				fieldIsSet.setAccessible(true);
				try {
					// Field.get returns the struct's own array reference, so flags marked below
					// change the struct directly.
					validFields = (boolean[])fieldIsSet.get(response);
				} catch ( Exception e ) {
					AppLog.error(logTag, "Exception reading struct - cannot get isSet vector");
				} 
			}

			iprot.readStructBegin();
			while(true)
			{
				TField field = iprot.readFieldBegin();
				if( field.type == TType.STOP) break;
				// First annotation with a matching id wins.
				int i = -1;
				for(i=0;i<fieldAnnotations.length;i++){
					if( fieldAnnotations[i] != null && fieldAnnotations[i].id() == field.id ) break;
				}
				// not found
				if( i == fieldAnnotations.length ) i = -1;
				if( i == -1 ){
					// must skip field
					TProtocolUtil.skip(iprot, field.type);
					iprot.readFieldEnd();
				}else{
					// getGenericType keeps the type arguments, so a List<String> field maps to
					// LIST and readList learns its element type.
					Type t = fields[i].getGenericType();

					if( field.type != getTType(t) ){
						// types don't match
						TProtocolUtil.skip(iprot, field.type);
						iprot.readFieldEnd();
					}else{

						// readFieldEnd follows the value read even if storing it then fails, so
						// the stream stays aligned.
						Object subField = readValue( iprot, getTType(t), t);
						iprot.readFieldEnd();
						try {
							fields[i].set( response, subField);
							// The flag is marked only after the set succeeds; for example
							// issetIndex 2 sets validFields[2] to true, while a negative
							// issetIndex means the field has no flag.
							int validOffset = fieldAnnotations[i].issetIndex();
							if( validOffset >= 0 && validFields != null )
								validFields[validOffset] = true;

						} catch ( Exception e ) {
							AppLog.error(logTag, "Exception reading struct - cannot set field:"+fields[i].getName());
						} 
					}

				}
			}

			if( validFields != null ){
				try {
					fieldIsSet.set( response, validFields);
				} catch ( Exception e ) {
					AppLog.error(logTag, "Exception reading struct - cannot set isSet vector");
				} 				
			}

			iprot.readStructEnd();
			
			validateStruct(response, c);
			return response;
		}
	}

	public static void writeField(TProtocol oprot, short fieldID, @SuppressWarnings("rawtypes") Type type, Object object, String fieldName) throws MarshalException
	{
		writeField(oprot, fieldID, type, object, fieldName, true, null);
	}
	
	/**
	 * The TField name is the field name followed by the id, so "count" with id 3 becomes "count3".
	 * A null object writes nothing, not even a field header, which is how unset fields are left
	 * out.
	 */
	public static void writeField(TProtocol oprot, short fieldID, @SuppressWarnings("rawtypes") Type type, Object object, String fieldName, boolean validate, EndpointCodec codec) throws MarshalException
	{
		TField field = new TField( fieldName+""+fieldID, getTType(type), fieldID );
		
		AppLog.debug(logTag, "Writing Field. Type="+type+"  TType="+getTType(type));
		
		if( object != null ){
			oprot.writeFieldBegin(field);
			writeValue(oprot, type, object, true, codec);
			oprot.writeFieldEnd();
		}
	}

	/**
	 * Validates structs and uses no codec.
	 */
	public static void writeValue(TProtocol oprot, @SuppressWarnings("rawtypes") Type type, Object object) throws MarshalException
	{
		writeValue(oprot, type, object, true);
	}
	
	/**
	 * Uses no codec.
	 */
	public static void writeValue(TProtocol oprot, @SuppressWarnings("rawtypes") Type type, Object object, boolean validate) throws MarshalException
	{
		writeValue(oprot, type, object, validate, null);
	}
	
	/**
	 * Dispatches on getTType of the declared type and casts object to the matching boxed class, so
	 * a value of another class throws ClassCastException. Values nested in containers are written
	 * with validation on and no codec.
	 */
	public static void writeValue(TProtocol oprot, @SuppressWarnings("rawtypes") Type type, Object object, boolean validate, EndpointCodec codec) throws MarshalException
	{
		switch(getTType(type)){
		case TType.BOOL:
			oprot.writeBool(((Boolean)object).booleanValue());
			break;
		case TType.BYTE:
			oprot.writeByte(((Byte)object).byteValue());
			break;
		case TType.DOUBLE:
			oprot.writeDouble(((Double)object).doubleValue());
			break;
		case TType.I16:
			oprot.writeI16(((Short)object).shortValue());
			break;
		case TType.I32:
			// A non-Integer I32 value is taken as an enum whose public getValue() supplies the
			// number; type must then be a Class. If the lookup or call throws, the error is logged
			// and nothing is written.
			if( object instanceof Integer )
				oprot.writeI32(((Integer)object).intValue());
			else{
				try {
					Class<?> c = ((Class<?>)type);
					Method m = c.getMethod("getValue", (Class[])null);
					if( m != null )
						oprot.writeI32(((Integer)m.invoke( object, (Object [])null )).intValue() );
				} catch ( Exception e ) {
					AppLog.error(logTag, "Exception reading enum", e);
				} 	
			}
			break;
		case TType.I64:
			oprot.writeI64(((Long)object).longValue());
			break;
		case TType.STRING:
			// The branch is chosen by the runtime object: byte arrays go as binary,
			// ServiceEndpoint goes through the codec, and anything else is cast to String.
			if( object instanceof byte [] ){
				oprot.writeBinary((byte[])object);
			}else if (object instanceof ServiceEndpoint) {
				if(codec != null) {
					ServiceEndpoint se = (ServiceEndpoint)object;
					try {
						String s = codec.serialize(se);
						oprot.writeString(s);
						
					} catch (IOException e) {
						AppLog.error(logTag, "We couldn't write JSON, something went REALLY wrong");
						throw new MarshalException("Could not serialize service endpoint");
					}
				}
				else
					AppLog.error(logTag, "Trying to serialize endpoint without providing mechanism");
				
			} else {
				oprot.writeString((String)object);
			}
			break;
		case TType.VOID:
			// nothing
			break;
		case TType.MAP:
			writeMap( oprot, type, (Map<?, ?>)object);
			break;
		case TType.STRUCT:
			writeStruct( oprot, type, object, validate);
			break;
		case TType.LIST:
			writeList( oprot, type, (List<?>) object);
			break;
		case TType.SET:
			writeSet( oprot, type, (Set<?>) object);
			break;
		}
	}

	/**
	 * The header carries the key and value wire types from the declared type arguments plus the
	 * entry count, then each entry writes its key and then its value in the map's iteration order.
	 */
	private static void writeMap(TProtocol oprot, @SuppressWarnings("rawtypes") Type type, Map<?,?> object) throws MarshalException
	{
		Type [] clazzes = null;
		if( type instanceof ParameterizedType )
			clazzes = ((ParameterizedType)type).getActualTypeArguments();

		if( clazzes == null || clazzes.length != 2 ) {
			throw new MarshalException("Map has too many types, or is not parameterized");
		}

		TMap tmap = new TMap( getTType(clazzes[0]), getTType(clazzes[1]), object.size() );
		oprot.writeMapBegin(tmap);
		
		Iterator<?> iter = object.entrySet().iterator();
		while( iter.hasNext() ){
			Entry<?,?> e = (Entry<?, ?>) iter.next();
			Object key = e.getKey();
			writeValue( oprot, clazzes[0], key);
			Object val = e.getValue();
			writeValue( oprot, clazzes[1], val);
		}
		oprot.writeMapEnd();
	}
	
	/**
	 * Writes a header with the element wire type and count, then each element in iteration order.
	 */
	private static void writeSet(TProtocol oprot, @SuppressWarnings("rawtypes") Type type, Set<?> object) throws MarshalException {
		Type [] clazzes = null;
		if( type instanceof ParameterizedType )
			clazzes = ((ParameterizedType)type).getActualTypeArguments();

		if( clazzes == null || clazzes.length != 1 ) {
			throw new MarshalException("Set has too many types, or is not parameterized");
		}

		TSet tset = new TSet( getTType(clazzes[0]), object.size() );
		oprot.writeSetBegin(tset);
		for (Object element : object)
		{
			writeValue( oprot, clazzes[0], element);
		}
		oprot.writeSetEnd();
	}	

	/**
	 * Writes a header with the element wire type and count, then each element in list order.
	 */
	private static void writeList(TProtocol oprot, @SuppressWarnings("rawtypes") Type type, List<?> object) throws MarshalException {
		Type [] clazzes = null;
		if( type instanceof ParameterizedType )
			clazzes = ((ParameterizedType)type).getActualTypeArguments();

		if( clazzes == null || clazzes.length != 1 ) {
			AppLog.debug(logTag, "List parameters not preserved");
			throw new MarshalException("List has too many types, or is not parameterized");
		}

		TList tlist = new TList( getTType(clazzes[0]), object.size() );
		oprot.writeListBegin(tlist);
		for (Object element : object)
		{
			writeValue( oprot, clazzes[0], element);
		}
		oprot.writeListEnd();
	}	
	
	/**
	 * Listener writes itself through a copy. Any other struct is validated first when validate is
	 * true, then each ThriftField-annotated declared field is written in declaration order,
	 * followed by a field stop.
	 */
	private static void writeStruct(TProtocol oprot, Type type, Object object, boolean validate) throws MarshalException {
		if( type.equals(Listener.class)){
			AppLog.debug(logTag, "legacy DeviceCallback writeStruct marshaling" );
			// hack for old version:
			new Listener((Listener)object).write(oprot);
		}else{
			Class<?> c = (Class<?>)type;

			// Set up annotation and fields
			Field []fields = c.getDeclaredFields();
			ThriftField []fieldAnnotations = new ThriftField[fields.length];
			
			if (validate)
				validateStruct(object, c);
			
			Field fieldIsSet = null;
			for (int i=0;i<fields.length;i++){
				fieldAnnotations[i]  = fields[i].getAnnotation(ThriftField.class);
				if( fieldIsSet == null && fields[i].getName().equals("__isset_vector") ){
					fieldIsSet = fields[i];
				}
			}
			
			boolean [] validFields = null;
			if( fieldIsSet != null ){
				fieldIsSet.setAccessible(true);
				try {
					validFields = (boolean[])fieldIsSet.get(object);
				} catch ( Exception e ) {
					AppLog.error(logTag, "Exception writing struct - cannot get isSet vector");
				} 
			}
						
			oprot.writeStructBegin(new TStruct(c.getSimpleName() ) );

			for (int i=0;i<fields.length;i++){
				
				ThriftField tf = fieldAnnotations[i];
				if( tf == null ) continue;
				int validOffset = tf.issetIndex();
				
				Object value = null;
				try {
					value = fields[i].get(object);
				} catch ( Exception e ) {
					AppLog.error(logTag, "Exception writing struct - cannot get field:"+fields[i].getName());
				} 
				
				// A field without a flag (issetIndex -1) is written when non-null, and a flagged
				// field is written when its entry in __isset_vector is true. Example: issetIndex 0
				// with validFields[0] false skips the field even if it holds a primitive value. A
				// field with an index but no flag array is not written.
				boolean isValid = ( validOffset == -1 && value != null ); // not tracked, so check equality with null
				if( validOffset >= 0 && validFields != null ){
					isValid = isValid || validFields[validOffset];
				}
				
				if( isValid ){
					// writeField drops a null value, so a flagged field that holds null still
					// writes nothing.
					writeField(oprot, tf.id(), fields[i].getGenericType(), value, fields[i].getName());
				}

			}

			oprot.writeFieldStop();
			oprot.writeStructEnd();					
		}
	}
	
	/**
	 * Calls a public no-argument validate() on object when c declares or inherits one. Only a
	 * MarshalException thrown from inside validate propagates; a missing method, access errors and
	 * other exceptions are logged, and the data goes through unchecked.
	 */
	private static void validateStruct(Object object, Class<?> c) throws MarshalException {
		Method validateMethod;
		try {
			validateMethod = c.getMethod("validate", new Class<?>[]{});
			if( validateMethod != null)
				validateMethod.invoke(object,new Object[]{});
		} catch (SecurityException e) {
			AppLog.error(logTag, "Exception calling validate.  data unvalidated");
		} catch (NoSuchMethodException e) {
			AppLog.warning3(logTag, "No validate method, data unvalidated");
		} catch (IllegalArgumentException e) {
			AppLog.error(logTag, "Exception calling validate.  data unvalidated", e);
		} catch (IllegalAccessException e) {
			AppLog.error(logTag, "Exception calling validate.  data unvalidated", e);
		} catch (InvocationTargetException e) {
			Throwable te = e.getCause();
			if( te instanceof MarshalException)
				throw (MarshalException)te;
			
			
			AppLog.error(logTag, "Exception calling validate.  data unvalidated", e);
		}
	}

}
