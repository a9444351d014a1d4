// Part of the stand-in backend (see Backend): the paths of test papers, timed exams, results, records and ranking.
package backend;

class ExamApi {
    static void register(final Backend b) {
    }
}
