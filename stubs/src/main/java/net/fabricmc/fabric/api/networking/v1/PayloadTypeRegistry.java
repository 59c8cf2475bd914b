// Stand-in for Fabric API's PayloadTypeRegistry: the codec of each payload id, one registry for each direction.
package net.fabricmc.fabric.api.networking.v1;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public class PayloadTypeRegistry<B>
{
	private static final PayloadTypeRegistry<class_9129> S2C = new PayloadTypeRegistry<>();
	private static final PayloadTypeRegistry<class_9129> C2S = new PayloadTypeRegistry<>();
	private final Map<class_8710.class_9154<?>, class_9139<? super B, ?>> codecs = new HashMap<>();

	public static PayloadTypeRegistry<class_9129> playS2C()
	{ return S2C; }

	public static PayloadTypeRegistry<class_9129> playC2S()
	{ return C2S; }

	/**
	 * A repeated id replaces the earlier codec here; Fabric throws instead.
	 */
	public <T extends class_8710> void register(class_8710.class_9154<T> id, class_9139<? super B, T> codec)
	{ codecs.put(id, codec); }

	/**
	 * Stand-in helper: encodes the payload with the codec registered for its id into the buffer, and decodes it back as the other side would.
	 */
	@SuppressWarnings("unchecked")
	public <T extends class_8710> T transfer(T payload, B buffer)
	{
		class_9139<B, T> codec = (class_9139<B, T>) codecs.get(payload.method_56479());
		if (codec == null) throw new IllegalArgumentException("Payload " + payload.method_56479().comp_2242() + " is not registered");
		codec.encode(buffer, payload);
		return codec.decode(buffer);
	}
}
