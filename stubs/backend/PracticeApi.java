// Part of the stand-in backend (see Backend): the paths of practice, the wrong-question book, favourites and question comments.
package backend;

class PracticeApi {
    static void register(final Backend b) {
    }
}
