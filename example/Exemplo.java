/*
 * Builds three products with ids 1 to 3 and shows them in a Swing table through ProdutoTableModel.
 * When the window is closed, it prints the description of each product ticked in the table.
 */
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTable;

import melvilix.view.table.ProdutoTableModel;
import melvilix.view.table.ProdutoVO;

public class Exemplo {

    public static void main(String[] args) {
        List<ProdutoVO> lista = new ArrayList<ProdutoVO>();
        String[] descricoes = { "Arroz", "Feijão", "Café" };
        for (int i = 0; i < descricoes.length; i++) {
            ProdutoVO p = new ProdutoVO();
            // Ids start at 1 and are all distinct, which matters because ProdutoVO equality rests
            // on the id alone.
            p.setId(i + 1);
            p.setDescricao(descricoes[i]);
            lista.add(p);
        }
        ProdutoTableModel model = new ProdutoTableModel(lista);

        JFrame frame = new JFrame("Produtos");
        frame.add(new JScrollPane(new JTable(model)));
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        frame.addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent e) {
                // Swing notifies windowClosing listeners before EXIT_ON_CLOSE ends the process, so
                // the selection is read while the model is still available.
                for (ProdutoVO p : model.listProdutosSelecionados()) {
                    System.out.println(p.getDescricao());
                }
            }
        });
        frame.pack();
        frame.setVisible(true);
    }
}
