/*
 * Static helpers that type-check positional arguments for script function calls; a null argument
 * counts as matching any class.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.List;

public abstract class ArgumentUtils {

  public static boolean isInstance(List<Object> args, int index, Class<?> clazz) {
    Object arg = args.get(index);
    // Because a null argument passes this check, callers must still handle null after it returns
    // true.
    return arg == null || clazz.isAssignableFrom(arg.getClass());
  }

  public static <T> T castArgument(List args, int index, Class<T> clazz) {
    Object arg = args.get(index);
    if (arg != null && !clazz.isAssignableFrom(arg.getClass())) {
      throw new ClassCastException(StringFog.decrypt("", "") +
          arg.getClass().getName() + StringFog.decrypt("", "") + clazz.getName());
    }
    return (T) arg;
  }

  public static List<?> getListArgument(List<Object> args, int index) {
    List<?> result = new ArrayList<Object>();
    // The size check keeps get from throwing. A missing or non-list argument yields a new empty
    // list, while a null argument passes isInstance and comes back as null.
    if (args.size() > index && isInstance(args, index, List.class)) {
      result = (List<?>) castArgument(args, index, List.class);
    }
    return result;
  }
}
