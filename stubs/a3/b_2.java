// Stand-in for the chart library's data-set interface, under the name AdsUtils iterates with.
package a3;

public interface b_2 {
}
