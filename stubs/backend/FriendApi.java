// Part of the stand-in backend (see Backend): the paths of the friends circle and sharing.
package backend;

class FriendApi {
    static void register(final Backend b) {
    }
}
