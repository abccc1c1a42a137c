// Stand-in for androidx.appcompat's MenuBuilder (R8 name m.m_2).
package m;

public class m_2 {
}
