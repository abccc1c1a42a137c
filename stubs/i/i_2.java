// Stand-in for androidx.appcompat's AppCompatActivity as fragment host (R8 name i.i_2).
package i;

public class i_2 {
}
