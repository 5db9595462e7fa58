// Stand-in for Gson's reflection accessor; only its type is used.
package access;

public final class MemberAccessor {
}
