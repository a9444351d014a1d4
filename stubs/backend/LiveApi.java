// Part of the stand-in backend (see Backend): the paths of live lessons.
package backend;

class LiveApi {
    static void register(final Backend b) {
    }
}
