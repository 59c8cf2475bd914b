package dallelin.core.common;

import com.google.common.base.Function;
import com.google.common.base.Strings;
import com.google.common.collect.Lists;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.stream.Stream;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1959;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_6862;
import net.minecraft.class_6880;
import net.minecraft.class_7922;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

/**
 * Used to create and manage tag helpers for custom data types.
 * <br><br>
 * Convenience instances for {@link class_1959} {@link class_2248} and {@link class_1792} are provided, <B>DO NOT</B> create them yourself!<br>
 * For other object types (where accessing tags is needed), please create new instances.
 */
public class TagHelper<Type>
{
	/** Used for processing biomes. <br><B>MEANT FOR GLOBAL USE - DO NOT CREATE YOUR OWN INSTANCE</B> */
	public static final TagHelper<class_1959> BIOMES = new TagHelper<>(class_7924.field_41236, null, obj -> null);
	/** Used for processing blocks and their states. <br><B>MEANT FOR GLOBAL USE - DO NOT CREATE YOUR OWN INSTANCE</B> */
	public static final TagHelper<class_2248> BLOCKS = new TagHelper<>(class_7924.field_41254, class_7923.field_41175, obj -> obj.method_40142());
	/** Used for processing items and their stacks. <br><B>MEANT FOR GLOBAL USE - DO NOT CREATE YOUR OWN INSTANCE</B> */
	public static final TagHelper<class_1792> ITEMS = new TagHelper<>(class_7924.field_41197, class_7923.field_41178, obj -> obj.method_40131());

	public static boolean isInTag(class_1799 stack, class_6862<class_1792> tagKey)
	{
		return !stack.method_7960() && ITEMS.isInTag(stack.method_7909(), tagKey);
	}

	public static boolean isInTag(class_1799 stack, String tagId)
	{
		return !Strings.isNullOrEmpty(tagId) && ITEMS.isInTag(stack.method_7909(), ITEMS.getTagKey(tagId));
	}

	public static boolean isInTag(class_1799 stack, Check check, Object... tags)
	{
		return !stack.method_7960() && ITEMS.isInTag(stack.method_7909(), check, tags);
	}

	public static Stream<class_6862<class_1792>> getStream(class_1799 stack)
	{
		return !stack.method_7960() ? ITEMS.getStream(stack.method_7909()) : Stream.empty();
	}

	public static boolean isInTag(class_2680 state, class_6862<class_2248> tagKey)
	{
		return state.method_26164(tagKey);
	}

	public static boolean isInTag(class_2680 state, String tagId)
	{
		return !Strings.isNullOrEmpty(tagId) && state.method_26164(BLOCKS.getTagKey(tagId));
	}

	public static boolean isInTag(class_2680 state, Check check, Object... tags)
	{
		return BLOCKS.isInTag(state.method_26204(), check, tags);
	}

	public static Stream<class_6862<class_2248>> getStream(class_2680 state)
	{
		return BLOCKS.getStream(state.method_26204());
	}

	/**
	 * Returned for null or empty string IDs. It is a real key named "empty_dummy_tag" in this
	 * helper's registry.
	 */
	public final class_6862<Type> DUMMY_TAG;
	private final class_5321<class_2378<Type>> RESOURCEKEY;
	private final class_7922<Type> REGISTRY;
	private final Function<Type, class_6880<Type>> HOLDER_GETTER;
	private final HashMap<class_2960, class_6862<Type>> CACHED_TAGS = new HashMap<>();

	/**
	 * Create a new helper instance that caches tag keys for lookups:<br>
	 * e.g.: <code> MY_HELPER.getTagKey("my_simple_tag") </code> vs <code> TagKey.create(MY_REGISTRY_KEY, "my_simple_tag") </code>
	 * @param resourceKey - The {@link class_5321} for this key type.
	 * @param registry - The backing {@link class_2378} for this key type.
	 * @param holderGetter - A function to return the valid {@link class_6880} for a given {@link Type}.
	 */
	public TagHelper(class_5321<class_2378<Type>> resourceKey, class_7922<Type> registry, Function<Type, class_6880<Type>> holderGetter)
	{
		// RESOURCEKEY is assigned inline because DUMMY_TAG is built from it.
		this.DUMMY_TAG = class_6862.method_40092(this.RESOURCEKEY = resourceKey, class_2960.method_60654("empty_dummy_tag"));
		this.REGISTRY = registry;
		this.HOLDER_GETTER = holderGetter;
	}

	/**
	 * Each ID creates its key once, and later calls return the same cached instance.
	 */
	public class_6862<Type> getTagKey(class_2960 tagId)
	{
		if (!CACHED_TAGS.containsKey(tagId))
		{
			class_6862<Type> tag = class_6862.method_40092(RESOURCEKEY, tagId);
			CACHED_TAGS.put(tagId, tag);
		}

		return CACHED_TAGS.getOrDefault(tagId, DUMMY_TAG);
	}

	public class_6862<Type> getTagKey(String tagId)
	{
		// String IDs are lowercased with Locale.ROOT, e.g. "Forge:Ores" becomes "forge:ores", so
		// differently cased IDs share one cached key.
		return !Strings.isNullOrEmpty(tagId) ? getTagKey(class_2960.method_60654(tagId.toLowerCase(Locale.ROOT))) : DUMMY_TAG;
	}

	public boolean isInTag(class_6880<Type> holder, class_6862<Type> tagKey)
	{
		// A null holder or key counts as not in the tag, never as an error.
		return holder != null && tagKey != null && holder.method_40220(tagKey);
	}

	public boolean isInTag(Type obj, class_6862<Type> tagKey)
	{
		return obj != null && tagKey != null && isInTag(HOLDER_GETTER.apply(obj), tagKey);
	}

	public boolean isInTag(class_6880<Type> holder, String tagId)
	{
		return !Strings.isNullOrEmpty(tagId) && isInTag(holder, getTagKey(tagId));
	}

	public boolean isInTag(Type obj, String tagId)
	{
		return !Strings.isNullOrEmpty(tagId) && isInTag(obj, getTagKey(tagId));
	}

	public boolean isInTag(class_6880<Type> holder, Check check, Object... tags)
	{
		if (holder != null)
		{
			for(Object tagId : tags)
			{
				class_6862<Type> tag = null;

				if (tagId instanceof String)
				{
					String tagS = (String)tagId;

					if (!Strings.isNullOrEmpty(tagS))
					{
						tag = getTagKey(tagS);
					}
				}
				else if (tagId instanceof class_6862<?>)
				{
					class_6862<?> tagKey = (class_6862<?>) tagId;

					// Keys are accepted only when their registry key is the same instance as this
					// helper's. Keys for another registry are skipped.
					if (tagKey.comp_326() == RESOURCEKEY)
					{
						tag = (class_6862<Type>) tagId;
					}
				}

				// Skipped entries (null, empty, foreign keys or other types) count toward neither
				// result, so ALL with no usable tags returns true.
				if (tag != null)
				{
					if (holder.method_40220(tag))
					{
						if (check == Check.ANY) return true;
					}
					else
					{
						if (check == Check.ALL) return false;
					}
				}
			}

			// ALL succeeds when no tag failed, ANY fails when no tag matched
			return check == Check.ALL;
		}

		// A null holder fails for both ANY and ALL.
		return false;
	}

	/**
	 * For BIOMES the holder getter returns null, so object-based checks there are always false.
	 * Pass a holder instead.
	 */
	public boolean isInTag(Type obj, Check check, Object... tags)
	{
		return obj != null && isInTag(HOLDER_GETTER.apply(obj), check, tags);
	}

	public Collection<Type> getCollection(class_6862<Type> tagKey)
	{
		// Helpers built without a registry, such as BIOMES, cannot list tag members and return an
		// empty list.
		if (REGISTRY == null) return Collections.emptyList();

		List<Type> list = Lists.newArrayList();

		for (class_6880<Type> holder : REGISTRY.method_40286(tagKey))
		{
			list.add(holder.comp_349());
		}

		return list;
	}

	public Collection<Type> getCollection(String tagId)
	{
		return REGISTRY != null && !Strings.isNullOrEmpty(tagId) ? getCollection(getTagKey(tagId)) : Collections.emptyList();
	}

	public Stream<class_6862<Type>> getStream(class_6880<Type> holder)
	{
		return holder != null ? holder.method_40228() : Stream.empty();
	}

	public Stream<class_6862<Type>> getStream(Type obj)
	{
		// For BIOMES this is always empty, because its holder getter returns null.
		return obj != null ? getStream(HOLDER_GETTER.apply(obj)) : Stream.empty();
	}

	public enum Check
	{
		/** Use when checking of ANY of the tags are success */
		ANY,
		/** Use when checking of ALL the tags are required */
		ALL;
	}
}
