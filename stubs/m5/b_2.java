// Stand-in for datatransport's Scheduler interface under its short name; the first commit's DefaultScheduler (m5.a_2) has no schedule method, so it is a marker here.
package m5;

public interface b_2 {
}
