// Stand-in for Gson's reflection helper: the accessor and a readable constructor signature.
package reflection;

import java.lang.reflect.Constructor;

import access.MemberAccessor;

public final class ReflectionHelper {
    public static final MemberAccessor accessor = new MemberAccessor();

    public static String constructorToString(Constructor constructor) {
        StringBuilder builder = new StringBuilder(constructor.getDeclaringClass().getName()).append("#")
                .append(constructor.getDeclaringClass().getSimpleName()).append("(");
        Class<?>[] parameters = constructor.getParameterTypes();
        for (int i = 0; i < parameters.length; i++) {
            builder.append(i == 0 ? "" : ", ").append(parameters[i].getSimpleName());
        }
        return builder.append(")").toString();
    }
}
