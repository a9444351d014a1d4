// Part of the stand-in backend (see Backend): the paths of the me tab and the settings.
package backend;

class MeApi {
    static void register(final Backend b) {
    }
}
