/*
 * JUnit tests for ProdutoTableModel, which shows three columns: id, description and a Boolean
 * checkbox. They check that only the checkbox is editable and that ticking it sets the flag on the
 * ProdutoVO. They also cover listing selected products, removing rows by index, adding without
 * duplicate ids, and replacing the list. Each model gets a listener that counts change events in
 * eventos, which starts at zero because JUnit creates a new instance for each test.
 */
package melvilix.view.table;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class ProdutoTableModelTest {

    private int eventos;

    private static ProdutoVO produto(int id, String descricao) {
        ProdutoVO p = new ProdutoVO();
        p.setId(id);
        p.setDescricao(descricao);
        return p;
    }

    private ProdutoTableModel model(ProdutoVO... produtos) {
        // The products are copied into an ArrayList because the list from Arrays.asList has a
        // fixed size, and the add and remove calls would throw UnsupportedOperationException on
        // it.
        ProdutoTableModel model = new ProdutoTableModel(new ArrayList<ProdutoVO>(Arrays.asList(produtos)));
        model.addTableModelListener(e -> eventos++);
        return model;
    }

    @Test
    public void mostraOsProdutos() {
        ProdutoTableModel model = model(produto(7, "Arroz"), produto(9, "Café"));
        assertEquals(2, model.getRowCount());
        assertEquals(9, model.getValueAt(1, 0));
        assertEquals("Café", model.getValueAt(1, 1));
        assertEquals(false, model.getValueAt(1, 2));
        String[] nomes = { "", "Descrição", "X" };
        Class<?>[] classes = { Integer.class, String.class, Boolean.class };
        for (int c = 0; c < 3; c++) {
            assertEquals(nomes[c], model.getColumnName(c));
            assertEquals(classes[c], model.getColumnClass(c));
        }
    }

    @Test
    public void listaVaziaOuNula() {
        assertEquals(ProdutoVO.class, model().getValueAt(0, 1).getClass());
        // A null list gives zero rows instead of throwing an exception.
        assertEquals(0, new ProdutoTableModel(null).getRowCount());
    }

    @Test
    public void marcaEDesmarca() {
        ProdutoTableModel model = model(produto(1, "Arroz"));
        assertTrue(model.isCellEditable(0, 2));
        assertFalse(model.isCellEditable(0, 0) || model.isCellEditable(0, 1));
        model.setValueAt(true, 0, 2);
        assertTrue(model.getLista().get(0).isSelecionado());
        model.setValueAt(false, 0, 2);
        assertFalse(model.getLista().get(0).isSelecionado());
    }

    @Test
    public void listaOsMarcados() {
        ProdutoVO a = produto(1, "Arroz"), c = produto(3, "Café");
        ProdutoTableModel model = model(a, produto(2, "Sal"), c);
        // Rows are ticked in reverse order, yet the expected result is a then c. This shows the
        // selected products come back in list order, not in the order they were ticked.
        model.setValueAt(true, 2, 2);
        model.setValueAt(true, 0, 2);
        assertEquals(Arrays.asList(a, c), model.listProdutosSelecionados());
    }

    @Test
    public void removeAsLinhasSelecionadas() {
        ProdutoVO b = produto(2, "Sal"), d = produto(4, "Chá");
        ProdutoTableModel model = model(produto(1, "Arroz"), b, produto(3, "Café"), d);
        // The expected result is b and d. This means the indices 0 and 2 refer to the original
        // positions. Removing index 0 and then index 2 one after the other would drop Chá instead.
        // The batch fires exactly one event.
        model.removeProdutosSelecionados(new int[] { 0, 2 });
        assertEquals(Arrays.asList(b, d), model.getLista());
        assertEquals(1, eventos);
    }

    @Test
    public void adicionaSemRepetirOId() {
        ProdutoTableModel model = model(produto(1, "Arroz"));
        model.add(produto(2, "Café"));
        // Id 1 is already in the list, so this product is not added and the row count stays at 2.
        model.add(produto(1, "Arroz"));
        assertEquals(2, model.getRowCount());
        assertEquals("Café", model.getValueAt(1, 1));
        assertEquals(2, eventos);
    }

    @Test
    public void trocaALista() {
        ProdutoTableModel model = model(produto(1, "Arroz"));
        List<ProdutoVO> nova = new ArrayList<ProdutoVO>(Arrays.asList(produto(5, "Sal")));
        model.setLista(nova);
        // The model keeps the given list object itself rather than a copy, and fires one event for
        // the swap.
        assertSame(nova, model.getLista());
        assertEquals("Sal", model.getValueAt(0, 1));
        assertEquals(1, eventos);
    }
}
